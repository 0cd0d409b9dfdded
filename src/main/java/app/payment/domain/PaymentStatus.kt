package app.payment.domain

/**
 * The payment feature's status. code is the number kept in the local store, text the value the
 * account API and the preferences hold.
 */
enum class PaymentStatus(val code: Int, val text: String) {
    UNREGISTERED(0, "UNREGISTERED"),
    ENABLE(1, "ENABLE"),
    /** Registered, but payments are temporarily not allowed. */
    DISABLE(2, "DISABLE");

    val isRegistered: Boolean get() = this != UNREGISTERED

    val isUnregistered: Boolean get() = this == UNREGISTERED

    /** Registered and allowed to pay. */
    val isEnabled: Boolean get() = this == ENABLE

    /**
     * The status after the account API reports [remote]: a registered device follows it, an
     * unregistered one stays so until it registers itself, and a remote UNREGISTERED resets it.
     */
    fun moveNext(remote: PaymentStatus): PaymentStatus = if (isUnregistered || remote.isUnregistered) UNREGISTERED else remote

    companion object {
        /** An unknown code counts as UNREGISTERED. */
        fun fromCode(code: Int): PaymentStatus = values().firstOrNull { it.code == code } ?: UNREGISTERED

        /** Null for a text no status has. */
        fun fromText(text: String): PaymentStatus? = values().firstOrNull { it.text == text }
    }
}
