package app.cms.layout

/**
 * A tap on CMS content that leads elsewhere: url is opened as a deep link, title (the event label)
 * names where the tap came from.
 */
class ContentNavigationEvent(val data: PropertyData) : PropertyHolder(data) {
    val title: String? = data.eventLabel

    val url: String? = data.url
}
