package com.ixlerex.kapelsefsv.core;

/**
 * Carries an integer status instead of a message; read it back with getIxlerexStatus.
 */
public class IxlerexException extends Exception{
    private final int m_status;

    public IxlerexException(int status){
        m_status = status;
    }

    public int getIxlerexStatus(){
        return m_status;
    }
}
