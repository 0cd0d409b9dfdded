/*
 * Holds one accordion entry: label, image, destination and URL path.
 */
package app.catalogue.item

data class AccordionListItemData(
    val label: String?,
    val imageUrl: String?,
    val destination: BaseProperty,
    val urlPath: String?
)
