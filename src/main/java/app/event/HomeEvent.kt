package app.event

/**
 * An event the home screen's cells send to the home view model.
 */
interface HomeEvent
