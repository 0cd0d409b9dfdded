/*
 * Describes a media block as one child layout with up to four optional corner overlays, plus
 * tracking fields and card data.
 */
package app.cms.layout

/**
 * Data-class equality and copy cover all nine properties, including each nullable corner.
 */
data class MediaEnhancementLayoutData(
        val type: String?,
        @JvmField
        val bottomLeftContent: MediaEnhancementCornerLayoutData?,
        @JvmField
        val bottomRightContent: MediaEnhancementCornerLayoutData?,
        val children: LayoutData,
        val gaCategory: String?,
        val gaLabel: String?,
        @JvmField
        val topLeftContent: MediaEnhancementCornerLayoutData?,
        @JvmField
        val topRightContent: MediaEnhancementCornerLayoutData?,
        val contentCardER: ContentCardER
) : LayoutData()
