/*
 * Holds one breadcrumb entry as Gson reads it from JSON: level, name and locale, all nullable and
 * private.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class TaxonomyObjectBreadcrumb(
    @SerializedName("level")
    private val level: Int?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("locale")
    private val locale: String?
)
