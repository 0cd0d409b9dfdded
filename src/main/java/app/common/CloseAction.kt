package app.common

/** The signal sent when the user closes a dismissable panel (the store stock hint). */
object CloseAction
