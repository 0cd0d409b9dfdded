package app.productlist2

import app.catalogue.SortOrder

/** The code of a sort option as the template list's content areas are keyed: its value as text. */
val SortOrder.tag: String
    get() = value.toString()
