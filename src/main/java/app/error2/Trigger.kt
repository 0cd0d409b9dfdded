package app.error2

/**
 * A signal with no value, emitted where only the event itself matters: the same object as
 * [SharedHolder].
 */
typealias Trigger = SharedHolder
