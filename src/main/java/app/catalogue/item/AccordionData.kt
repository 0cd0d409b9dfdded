package app.catalogue.item

/**
 * Unlike the other item data classes here, this one does not extend ScreenData.
 */
data class AccordionData private constructor(
    val headingText: String?,
    val items: List<AccordionListItemData>,
    val isExpanded: Boolean,
    val destination: BaseProperty
) {
    // an accordion always starts collapsed
    constructor(headingText: String?, items: List<AccordionListItemData>, destination: BaseProperty) :
        this(headingText, items, false, destination)
}
