/*
 * Contract for saving and reading the selected environment string.
 */
package app.preferences

interface EnvironmentPreferenceAccessor {
    fun setEnvironment(environment: String)
    fun get(): String?
}
