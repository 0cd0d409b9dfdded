/*
 * Gson model of a CMS result: its properties, list of body sections, and category path strings.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsResultER(
    @SerializedName("properties")
    var properties: Properties?,
    @SerializedName("body")
    var body: List<HomeBodyER>?,
    @SerializedName("categoryPath")
    var categoryPath: List<String>?
)
