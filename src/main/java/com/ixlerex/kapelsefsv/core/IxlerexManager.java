/*
 * Eagerly created process-wide singleton, reached through share(). It holds one AbsIxlerex set by
 * setIxlerex and forwards connect to it.
 */
package com.ixlerex.kapelsefsv.core;

public class IxlerexManager {
    private static final IxlerexManager instance = new IxlerexManager();

    private AbsIxlerex mIxlerex;

    private IxlerexManager() {

    }

    public static final IxlerexManager share() {
        return IxlerexManager.instance;
    }

    /**
     * setIxlerex must run first, since mIxlerex is used without a check.
     */
    public void connect(IDevice k300) {
        mIxlerex.connect(k300);
    }

    /**
     * Returns null until setIxlerex has been called.
     */
    public AbsIxlerex getIxlerex() {
        return mIxlerex;
    }

    public void setIxlerex(AbsIxlerex ixlerex) {
        mIxlerex = ixlerex;
    }
}
