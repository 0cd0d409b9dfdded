package content

import app.catalogue.item.BaseProperty

/** A content destination of a kind the app does not route to. */
class UnsupportedDestination : BaseProperty(null)
