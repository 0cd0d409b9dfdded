package app.search3

import app.productlist.Item

/** The item's representative colour code, as the relaxed-query favourite mapper compares it. */
internal val Item.repColor: String
    get() = repColorCode
