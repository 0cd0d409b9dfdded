package app.error2

/**
 * An internal object with no members or state.
 */
internal object SharedHolder
