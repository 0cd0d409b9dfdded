package event

/**
 * A click on a form button, sent through the view model's click streams; it carries no data.
 */
object ClickEvent
