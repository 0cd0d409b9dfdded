/*
 * An empty singleton object with no members or state of its own.
 */
package app.config

object SharedHolder
