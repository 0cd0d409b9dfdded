/*
 * A telemetry provider that begins sessions from their details and reports whether it is enabled
 * and what type it is.
 */
package app.telemetry

interface Telemetry {
    fun beginSession(sessionDetails: SessionDetails)

    fun isEnabled(): Boolean

    fun providerType(): ProviderType

    enum class ProviderType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    data class SessionDetails(val sessionId: String)
}
