/*
 * Holds a media card's tracking fields, display style, optional children, card data and
 * destination.
 */
package app.cms.layout

import app.theme.color.DisplayTextStyle

/**
 * headerType is a plain constructor parameter, not a property.
 */
class MediaEnhancementCardLayoutData(
    @JvmField
    val type: String?,
    @JvmField
    val gaCategory: String?,
    val gaLabel: String?,
    headerType: HeadingStyle,
    @JvmField
    val displayType: DisplayTextStyle,
    val children: List<LayoutData>?,
    @JvmField
    val contentCardER: ContentCardER,
    @JvmField
    val destination: PropertyHolder
) : LayoutData()
