package event

import app.event.HomeEvent

/**
 * A tap on the button of the home's emergency notice, sent on the home view model's event stream; it carries no data.
 */
object ShopButtonClicked : HomeEvent
