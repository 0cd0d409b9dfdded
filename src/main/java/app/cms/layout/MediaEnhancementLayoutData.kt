package app.cms.layout

/**
 * Every corner may be null, and children is a single LayoutData rather than a list.
 */
data class MediaEnhancementLayoutData(
        val type: String?,
        val bottomLeftContent: MediaEnhancementCornerLayoutData?,
        val bottomRightContent: MediaEnhancementCornerLayoutData?,
        val children: LayoutData,
        val gaCategory: String?,
        val gaLabel: String?,
        val topLeftContent: MediaEnhancementCornerLayoutData?,
        val topRightContent: MediaEnhancementCornerLayoutData?,
        val contentCardER: ContentCardER
) : LayoutData()
