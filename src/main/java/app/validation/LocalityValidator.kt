package app.validation

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.enums.KilometersMainType

/** Checks a locality before it is saved: zip code and name filled, a main kilometer type chosen when several are declared. */
class LocalityValidator(
    private val declaredTypesResolver: Transform<Locality, List<KilometersMainType>>,
) : Validator<Locality, LocalityError> {

    override fun validate(candidate: Locality): List<LocalityError> = buildList {
        if (candidate.zipCode.isBlank()) add(LocalityError.LOCALITY_EMPTY_ZIP_CODE)
        if (candidate.name.isBlank()) add(LocalityError.LOCALITY_EMPTY_NAME)
        if (declaredTypesResolver.apply(candidate).size > 1 &&
            candidate.kilometersMainType == KilometersMainType.NONE.rawValue
        ) add(LocalityError.LOCALITY_MISSING_KM_MAIN_TYPE)
    }
}
