/*
 * Holds navigation items in order; list entries may be null.
 */
package app.cms.layout

data class CmsERNavigationBusinessModel(
    val items: List<CmsERItem?>
) : BaseModel()
