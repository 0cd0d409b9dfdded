/*
 * Gson result holding the gender, class, category and subcategory breadcrumbs. The "class" key
 * maps to taxonomyClass, and absent keys stay null.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class TaxonomyObjectBreadcrumbResult(
    @SerializedName(value = "gender") val gender: TaxonomyObjectBreadcrumb?,
    @SerializedName(value = "class") val taxonomyClass: TaxonomyObjectBreadcrumb?,
    @SerializedName(value = "category") val category: TaxonomyObjectBreadcrumb?,
    @SerializedName(value = "subcategory") val subcategory: TaxonomyObjectBreadcrumb?
)
