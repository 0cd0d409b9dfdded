/*
 * Declares one check reporting whether something is currently available.
 */
package app.factory

interface Availability {
    fun isAvailable(): Boolean
}
