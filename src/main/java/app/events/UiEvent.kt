package app.events

/**
 * A one-off event that a list view model sends to its screen (navigation, a message, a scroll).
 */
interface UiEvent
