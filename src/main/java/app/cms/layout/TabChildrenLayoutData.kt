/*
 * Describes one tab entry's label, link and destination; being internal, only this module can
 * construct it.
 */
package app.cms.layout

internal data class TabChildrenLayoutData(
    val type: String?,
    val gaCategory: String?,
    val gaLabel: String?,
    val label: String?,
    val target: String?,
    val url: String?,
    val destination: PropertyHolder,
    val contentCardER: ContentCardER
) : LayoutData()
