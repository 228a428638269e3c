package com.ixlerex.kapelsefsv.models.CPS;

import Km.c_2;

/**
 * One entry of the list in a GetActivities reply. toString prints every field on its own line.
 */
public class Activity {

    @c_2("id")
    public int id;

    @c_2("struct_id_nat")
    public String structIdNat;

    @c_2("struct_rais_soc")
    public String structRaisSoc;

    @c_2("struct_sect_act_rpps")
    public String structSectActRPPS;

    @c_2("tabl_pharm")
    public String tablPharm;

    @c_2("mode_exerc")
    public int modeExerc;

    @c_2("no_log_sit")
    public int noLogSit;

    @c_2("statut_exerc")
    public int statutExerc;

    @Override
    public String toString() {
        String idDesc = "id: " + this.id + "\n";
        String structIdNatDesc = "structIdNat: " + this.structIdNat + "\n";
        String structRaisSocDesc = "structRaisSoc: " + this.structRaisSoc + "\n";
        String structSectActRPPSDesc = "structSectActRPPS: " + this.structSectActRPPS + "\n";
        String tablPharmDesc = "tablPharm: " + this.tablPharm + "\n";
        String modeExercDesc = "modeExerc: " + this.modeExerc + "\n";
        String noLogSitDesc = "noLogSit: " + this.noLogSit + "\n";
        String statutExercDesc = "statutExerc: " + this.statutExerc + "\n";

        // The output is a brace-wrapped block with one "name: value" line per field. Null strings
        // print as "null".
        return "{\n" + idDesc + structIdNatDesc + structRaisSocDesc + structSectActRPPSDesc + tablPharmDesc + modeExercDesc + noLogSitDesc + statutExercDesc + "}\n";
    }
}
