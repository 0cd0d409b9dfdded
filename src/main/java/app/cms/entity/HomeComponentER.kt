/*
 * Gson model of a single CMS layout component, whose _type is read into CmsLayoutType so callers
 * can choose how to render it. Its fields cover image data (src, alt, width, height), text and
 * price strings with their colors, logo images, a link url and target, video settings (videoUrl,
 * posterImage, loop, aspectRatio) and gaCategory/gaLabel strings.
 */
package app.cms.entity

import com.quamenix.data.cms.entity.CmsLayoutType

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so a key missing from the JSON leaves that property
 * null, and callers must null-check before use. The JSON children array maps to components, which
 * makes each component a tree of further HomeComponentER nodes whose depth is limited only by the
 * payload.
 */
data class HomeComponentER(
    @SerializedName("_type")
    var type: CmsLayoutType?,
    @SerializedName("src")
    var src: String?,
    @SerializedName("alt")
    var alt: String?,
    @SerializedName("width")
    var width: Int?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("variant")
    var variant: String?,
    @SerializedName("textColor")
    var textColor: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("priceText")
    var priceText: String?,
    @SerializedName("priceLabel")
    var priceLabel: String?,
    @SerializedName("priceTextColor")
    var priceTextColor: String?,
    @SerializedName("dualPriceOriginal")
    var dualPriceOriginal: String?,
    @SerializedName("dualPriceOriginalTextColor")
    var dualPriceOriginalTextColor: String?,
    @SerializedName("modelName")
    var modelName: String?,
    @SerializedName("modelNameColor")
    var modelNameColor: String?,
    @SerializedName("copyrightText")
    var copyrightText: String?,
    @SerializedName("copyrightTextColor")
    var copyrightTextColor: String?,
    @SerializedName("logoImage")
    var logoImage: List<LogoImage>?,
    @SerializedName("children")
    var components: List<HomeComponentER>?,
    @SerializedName("dualPriceOriginalAlignment")
    var dualPriceOriginalAlignment: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("target")
    var target: String?,
    @SerializedName("gaCategory")
    var gaCategory: String?,
    @SerializedName("gaLabel")
    var gaLabel: String?,
    @SerializedName("videoUrl")
    var videoUrl: String?,
    @SerializedName("posterImage")
    var posterImage: String?,
    @SerializedName("altText")
    var altText: String?,
    @SerializedName("loop")
    var loop: Boolean?,
    @SerializedName("aspectRatio")
    var aspectRatio: String?
)
