/*
 * Holds one logo image as Gson reads it from JSON: type, source, alt text and size, each nullable.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

data class LogoImage(

    @SerializedName("_type")
    val type: String?,
    @SerializedName("src")
    val src: String?,
    @SerializedName("alt")
    val alt: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
)
