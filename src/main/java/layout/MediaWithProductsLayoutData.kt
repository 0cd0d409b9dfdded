package layout

import app.cms.layout.ContentCardER
import app.cms.layout.LayoutData

/**
 * A CMS media block with its products: the media, the buttons under it and the modal they open.
 */
data class MediaWithProductsLayoutData(
    val type: String?,
    val buttonContainer: List<LayoutData>?,
    val buttonText: String?,
    val gaCategory: String?,
    val gaLabel: String?,
    val media: List<LayoutData>?,
    val modalContents: List<LayoutData>?,
    val modalTitle: String?,
    val subCategoryId: String?,
    val title: String?,
    val contentCardER: ContentCardER
) : LayoutData()
