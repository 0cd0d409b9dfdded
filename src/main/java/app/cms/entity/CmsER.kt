/*
 * Gson-mapped top-level CMS response holding a result and status string.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsER(
    @SerializedName("result")
    val result: CmsResultER? = null,
    @SerializedName("status")
    val status : String? = null
)
