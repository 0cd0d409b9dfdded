package app.cms.layout

import app.theme.color.DisplayTextStyle

/**
 * children may be null as well as empty.
 */
class MediaEnhancementCardLayoutData(
    val type: String?,
    val gaCategory: String?,
    val gaLabel: String?,
    headerType: HeadingStyle,
    val displayType: DisplayTextStyle,
    val children: List<LayoutData>?,
    val contentCardER: ContentCardER,
    val destination: PropertyHolder
) : LayoutData()
