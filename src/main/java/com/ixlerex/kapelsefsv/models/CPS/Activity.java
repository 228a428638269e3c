/*
 * Holds one activity record that Gson fills from JSON, with each field bound to a snake_case key
 * through @SerializedName. toString renders the record as a brace-wrapped block of text, one field
 * per line.
 */
package com.ixlerex.kapelsefsv.models.CPS;

import com.google.gson.annotations.SerializedName;

public class Activity {

    @SerializedName("id")
    public int id;

    @SerializedName("struct_id_nat")
    public String structIdNat;

    @SerializedName("struct_rais_soc")
    public String structRaisSoc;

    @SerializedName("struct_sect_act_rpps")
    public String structSectActRPPS;

    @SerializedName("tabl_pharm")
    public String tablPharm;

    @SerializedName("mode_exerc")
    public int modeExerc;

    @SerializedName("no_log_sit")
    public int noLogSit;

    @SerializedName("statut_exerc")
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

        return "{\n" + idDesc + structIdNatDesc + structRaisSocDesc + structSectActRPPSDesc + tablPharmDesc + modeExercDesc + noLogSitDesc + statutExercDesc + "}\n";
    }
}
