package app.util

/**
 * Ids as the recommendation service takes them.
 */
object CertonaIds {

    /** A member id names a customer only when it is not blank; otherwise there is none (null). */
    fun toCertonaCustomerId(memberId: String?): String? = memberId?.trim()?.takeIf { it.isNotEmpty() }
}
