package app.data2

import com.dornebex.albusair.models.prescriptions.Allowance

interface AllowanceRepository {
    /**
     * Retrieves a specific allowance (indemnité) using its code.
     *
     * @param code The code of the allowance.
     * @return Allowance data class or null.
     */
    fun findAllowance(code: String): Allowance?
}
