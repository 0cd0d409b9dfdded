package app.catalogue.storefilter

/** The store filter dialog names its expandable filter group rows so. */
typealias StoreFilterItem = FilterGroupItem
