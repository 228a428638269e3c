/*
 * Maps stored integer codes to care icons, each entry pairing its raw value with an optional
 * drawable resource. Raw values run from 0 to 23 in declaration order. Lookup from storage goes
 * through fromIndex, which never fails and falls back to the entry that has no icon.
 */
package com.dornebex.albusair.models.timeline.enums

import androidx.annotation.DrawableRes
import resources.DrawableIds

/**
 * iconResId is null only for NONE, so callers must handle a missing drawable.
 */
enum class EvbeLorIcon(val rawValue: Int, @DrawableRes val iconResId: Int? = null) {
  NONE(0),
  CARE_ABLATION_POINTS_AGRAFES(1, DrawableIds.ic_care_ablation_points_agrafes),
  CARE_ADMINISTRATION_MEDICAMENT_PILULIER(2, DrawableIds.ic_care_administration_medicament_pilulier),
  CARE_AEROSOL(3, DrawableIds.ic_care_aerosol),
  CARE_ALIMENTATION_ENTERALE(4, DrawableIds.ic_care_alimentation_enterale),
  CARE_CAPTEUR_GLYCEMIE(5, DrawableIds.ic_care_capteur_glycemie),
  CARE_CATHETER(6, DrawableIds.ic_care_catheter),
  CARE_COLLYRE(7, DrawableIds.ic_care_collyre),
  CARE_CONTENTION(8, DrawableIds.ic_care_contention),
  CARE_COORDINATION(9, DrawableIds.ic_care_coordination),
  CARE_DEXTRO(10, DrawableIds.ic_care_dextro),
  CARE_DIALYSE(11, DrawableIds.ic_care_dialyse),
  CARE_ECBU(12, DrawableIds.ic_care_ecbu),
  CARE_ECOUTE(13, DrawableIds.ic_care_ecoute),
  CARE_HYGIENE(14, DrawableIds.ic_care_hygiene),
  CARE_INJECTION_PRISE_DE_SANG_VACCINATION(15, DrawableIds.ic_care_injection_prise_de_sang_vaccination),
  CARE_PANSEMENT_SUIVI_DE_PLAIE(16, DrawableIds.ic_care_pansement_suivi_de_plaie),
  CARE_PERFUSION(17, DrawableIds.ic_care_perfusion),
  CARE_PREVENTION_ESCARRE(18, DrawableIds.ic_care_prevention_escarre),
  CARE_SAIGNEE(19, DrawableIds.ic_care_saignee),
  CARE_SONDE(20, DrawableIds.ic_care_sonde),
  CARE_BPCO(21, DrawableIds.ic_care_bpco),
  CARE_STOMIE(22, DrawableIds.ic_care_stomie),
  CARE_SURVEILLANCE(23, DrawableIds.ic_care_surveillance);

  companion object {
    /**
     * Null or an unmatched code such as 24 returns NONE rather than throwing.
     */
    fun fromIndex(rawValue: Int?): EvbeLorIcon = entries.firstOrNull { it.rawValue == rawValue } ?: NONE
  }
}
