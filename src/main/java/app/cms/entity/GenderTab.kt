/*
 * Gson model of one entry in a body section's genderTabs: label, link url and target, plus
 * gaCategory and gaLabel strings.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

data class GenderTab(
    @SerializedName("_type")
    var type: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("target")
    var target: String?,
    @SerializedName("gaCategory")
    var gaCategory: String?,
    @SerializedName("gaLabel")
    var gaLabel: String?
)
