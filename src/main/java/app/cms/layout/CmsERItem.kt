/*
 * Pairs one layout element with the destinations it can lead to; the secondary constructors take
 * one destination or none.
 */
package app.cms.layout

import java.io.Serializable

data class CmsERItem(
    val layoutData: LayoutData,
    val destinations: List<PropertyHolder>
) : Serializable {
    constructor(layoutData: LayoutData, destination: PropertyHolder)
            : this(layoutData, listOf(destination))

    /**
     * With no destination, the list is empty rather than null.
     */
    constructor(layoutData: LayoutData)
            : this(layoutData, emptyList<PropertyHolder>())
}
