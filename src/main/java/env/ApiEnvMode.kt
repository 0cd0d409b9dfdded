package env

/**
 * The pay API the app talks to. A build against a mock of it tracks the pay settings' clicks but
 * saves nothing; this app talks to the pay API itself.
 */
object ApiEnvMode {
    fun isMock(): Boolean = false
}
