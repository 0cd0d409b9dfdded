/*
 * Gson model of one floating ticker in a body section: message, link URL and target, a close flag,
 * and gaCategory/gaLabel strings, all nullable.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

data class FloatingTickers(
    @SerializedName("_type")
    var type: String?,
    @SerializedName("enableClose")
    var enableClose: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("linkUrl")
    var linkUrl: String?,
    @SerializedName("linkTarget")
    var linkTarget: String?,
    @SerializedName("gaCategory")
    var gaCategory: String?,
    @SerializedName("gaLabel")
    var gaLabel: String?
)
