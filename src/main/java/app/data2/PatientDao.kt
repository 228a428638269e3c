package app.data2

import app.paging.ListExtract
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PatientDao {

  /**
   * Searches patients by [filter].
   *
   * @param filter string to search for
   * @param cabinetIds cabinetIds to search into
   * @param situations situations allowed in search
   * @param limit max number of items returned
   * @param offset first item to return
   */
  fun searchPatients(
    filter: String?, cabinetIds: Set<String>, situations: Set<Situation>, limit: Long?, offset: Int
  ): ListExtract<Patient>

  /**
   * Unlike searchPatients, applies no filter; limit is nullable while offset is always given.
   */
  fun getPatients(limit: Long?, offset: Int): ListExtract<Patient>

  fun getPatientsByZoneIds(zoneIds: Set<CabinetObjIdentifier>): List<Patient>

  /**
   * Identifiers carry their own cabinet, so one call can span several cabinets.
   */
  fun getPatientsByIds(patientIds: Set<CabinetObjIdentifier>): List<Patient>

}
