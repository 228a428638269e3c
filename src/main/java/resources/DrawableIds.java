/*
 * Exposes the care icon drawables of R.drawable as static int fields named exactly like their
 * resources, read once at class load.
 */
package resources;

import com.dornebex.albusair.R;

/** Resource ids (drawable) under the names the code reads. */
public final class DrawableIds {
    /**
     * Each value is a drawable id to load through a Context or ContextCompat.getDrawable, not a
     * Drawable itself.
     */
    public static int ic_care_ablation_points_agrafes = R.drawable.ic_care_ablation_points_agrafes;
    /**
     * Not final, so a write to a field changes what later readers get, and the fields cannot be
     * used as switch case labels.
     */
    public static int ic_care_administration_medicament_pilulier = R.drawable.ic_care_administration_medicament_pilulier;
    public static int ic_care_aerosol = R.drawable.ic_care_aerosol;
    public static int ic_care_alimentation_enterale = R.drawable.ic_care_alimentation_enterale;
    public static int ic_care_bpco = R.drawable.ic_care_bpco;
    public static int ic_care_capteur_glycemie = R.drawable.ic_care_capteur_glycemie;
    public static int ic_care_catheter = R.drawable.ic_care_catheter;
    public static int ic_care_collyre = R.drawable.ic_care_collyre;
    public static int ic_care_contention = R.drawable.ic_care_contention;
    public static int ic_care_coordination = R.drawable.ic_care_coordination;
    public static int ic_care_dextro = R.drawable.ic_care_dextro;
    public static int ic_care_dialyse = R.drawable.ic_care_dialyse;
    public static int ic_care_ecbu = R.drawable.ic_care_ecbu;
    public static int ic_care_ecoute = R.drawable.ic_care_ecoute;
    public static int ic_care_hygiene = R.drawable.ic_care_hygiene;
    public static int ic_care_injection_prise_de_sang_vaccination = R.drawable.ic_care_injection_prise_de_sang_vaccination;
    public static int ic_care_pansement_suivi_de_plaie = R.drawable.ic_care_pansement_suivi_de_plaie;
    public static int ic_care_perfusion = R.drawable.ic_care_perfusion;
    public static int ic_care_prevention_escarre = R.drawable.ic_care_prevention_escarre;
    public static int ic_care_saignee = R.drawable.ic_care_saignee;
    public static int ic_care_sonde = R.drawable.ic_care_sonde;
    public static int ic_care_stomie = R.drawable.ic_care_stomie;
    /**
     * Adding a care icon means adding its drawable and a field here under the same name; the two
     * are linked only by this assignment.
     */
    public static int ic_care_surveillance = R.drawable.ic_care_surveillance;
}
