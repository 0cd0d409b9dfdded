package app.cms.layout

import app.theme.color.ArrowVariant

/**Data that is specific for media carousel*/
data class MediaCarouselLayoutData(
	val type: String?,
	val isSeparateComponent: Boolean,
	val arrowVariant: ArrowVariant?,
	val autoplay: Boolean?,
	val ecRenewal: Boolean?,
	val gaCategory: String?,
	val gaLabel: String?,
	val childList: List<LayoutData>?, val contentCardER: ContentCardER
) : LayoutData()
