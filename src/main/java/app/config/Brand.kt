package app.config

/**
 * The brands the app is built for. code is the lowercase string the hosts and deep links are
 * chosen by; DEFAULT is the brand of this build.
 */
enum class Brand(val code: String) {
    /**
     * The brand served from the brand-one hosts.
     */
    UQ("uq"),
    /**
     * The brand served from the brand-two hosts.
     */
    PL("pl");

    companion object {
        /**
         * The match is exact and case-sensitive; any other string throws
         * UnsupportedOperationException.
         */
        fun fromCode(code: String) = entries.firstOrNull { it.code == code }
            ?: throw UnsupportedOperationException("No definition found for code: $code.")

        val DEFAULT = fromCode("uq")
    }
}
