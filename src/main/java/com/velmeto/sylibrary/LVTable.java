/*
 * Lists the lookup tables, each paired with a table name string and a numeric index. The indices
 * rise but skip values, such as 4, 5 and 8 to 10.
 */
package com.velmeto.sylibrary;

public enum LVTable {
    REGIME("TABLE_REGIME", 1),
    CAISSE("TABLE_CAISSE", 2),
    GESTION("TABLE_GESTION", 3),
    QUALITE("TABLE_QUALITE", 6),
    CIVILITE("TABLE_CIVILITE", 7),
    DIVERS("TABLE_DIVERS", 11),
    DROIT("TABLE_DROIT", 12),
    CMU("TABLE_CMU", 13),
    CODEROUT("TABLE_CODEROUT", 14),
    INDICAMC("TABLE_INDICAMC", 15),
    INDICMUT("TABLE_INDICMUT", 16),
    PRJEURO("TABLE_PRJEURO", 17),
    SERVAMO("TABLE_SERVAMO", 18),
    SERVMUTAMC("TABLE_SERVMUTAMC", 19),
    STS("TABLE_STS", 20);

    private String name;
    private int indice;

    LVTable(String name, int indice) {
        this.name = name;
        this.indice = indice;
    }

    int getIndice() {
        return indice;
    }

    /**
     * Returns the constructor string, such as "TABLE_REGIME", not the constant name "REGIME" that
     * the inherited name() gives.
     */
    String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Combines both values, so REGIME prints "TABLE_REGIME(1)".
        return name + "(" + indice + ")";
    }
}
