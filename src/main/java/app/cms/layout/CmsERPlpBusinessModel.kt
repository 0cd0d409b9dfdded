/*
 * Groups a category listing page into top, lineup and contents areas plus its category path. Each
 * field defaults to empty but still accepts null.
 */
package app.cms.layout

data class CmsERPlpBusinessModel(
    val categoryId: String? = "",
    val gaCategory: String? = "",
    val topArea: List<CmsERItem?>? = emptyList(),
    val lineupArea: List<CmsERItem?>? = emptyList(),
    val contentsArea: List<CmsERItem?>? = emptyList(),
    val categoryPathList: List<CategoryPathChildren?>? = emptyList()
) : BaseModel()
