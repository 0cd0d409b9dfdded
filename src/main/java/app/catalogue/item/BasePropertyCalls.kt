package app.catalogue.item

/** The content type the analytics events name for this destination: its event category ("blank" when none). */
val BaseProperty.type: String
    get() = eventCategory

/** The content id the analytics events name for this destination: its event label ("blank" when none). */
val BaseProperty.id: String
    get() = eventLabel
