package layout

/** A tap on a CMS template component that links somewhere: the link and the id it is tracked under. */
data class LinkAction(val url: String, val trackingId: String?)
