/*
 * An empty singleton object with no members and no state.
 */
package app.error2

object SharedHolder
