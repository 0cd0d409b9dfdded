package app.util

/**
 * A mutable int that a listener and the item that made it both read and write.
 */
class IntHolder(@JvmField var value: Int = 0)
