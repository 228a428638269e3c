package com.dornebex.albusair.models.enums

/**
 * Specifies the AMC flow type
 */
enum class AmcFlowType (val rawValue: Int){
    /**
     * NONE (0) and NO_AMC_FLOW (1) are separate values.
     */
    NONE(0),
    NO_AMC_FLOW(1),

    IN_FSE(2),
    IN_FSE_BY_COORDINATED_MANAGEMENT(3),
    IN_DRE(4),
    IN_DRP(5),
    IN_FSE_EXTENDED(6);
}
