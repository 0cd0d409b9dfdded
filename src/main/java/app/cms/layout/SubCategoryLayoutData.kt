/*
 * Describes a subcategory tile with title, description, media and link. Every field has a default,
 * so it can be built with no arguments.
 */
package app.cms.layout

data class SubCategoryLayoutData(
    val gaCategory: String? = "",
    val gaLabel: String? = "",
    val title: String? = "",
    val description: String? = "",
    val media: MediaData? = null,
    val subCategoryId: Int? = 0,
    val parentGenderId: Int? = 0,
    val type: String? = "",
    val url: String? = "",
    val contentCardER: ContentCardER? = null
) : LayoutData()
