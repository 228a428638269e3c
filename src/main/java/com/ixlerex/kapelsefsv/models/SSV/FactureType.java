/*
 * FactureType constants carry numeric codes, and getValue ORs a set of them into one integer, so
 * {FSE, DRE} gives 49 | 50 = 51, the same as FSE_DRE, while an empty set gives 0.
 */
package com.ixlerex.kapelsefsv.models.SSV;

import java.util.EnumSet;

public enum FactureType {
    FSE(49),
    DRE(50),
    FSE_DRE(51);

    int value;

    FactureType(int value) {
        this.value = value;
    }

    public static int getValue(EnumSet<FactureType> factureTypes) {
        int value = 0;
        for(FactureType factuer: factureTypes){
            value = value | factuer.value;
        }
        return value;
    }
}
