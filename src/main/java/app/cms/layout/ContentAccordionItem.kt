package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentType

/**
 * A CMS accordion: its label, whether it starts open, and the items it folds.
 */
data class ContentAccordionItem(
    val type: CmsContentType?,
    val label: String?,
    val expanded: Boolean?,
    val children: List<LayoutData>?,
    val gaCategory: String?,
    val gaLabel: String?,
    val contentCardER: ContentCardER
) : LayoutData()
