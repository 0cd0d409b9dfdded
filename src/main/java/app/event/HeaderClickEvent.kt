package app.event

/**
 * A tap on a list screen's header, sent by its binding to the screen's view model.
 */
object HeaderClickEvent
