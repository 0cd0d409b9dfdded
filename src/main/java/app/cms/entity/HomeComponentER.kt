package app.cms.entity

import com.quamenix.data.cms.entity.CmsLayoutType

import kh.b_2

/**
 * One CMS layout node. The JSON key "children" maps to components of this same type, so nodes nest
 * to any depth and code walking them must recurse. "_type" is read directly into CmsLayoutType.
 * Width, height and loop are nullable, so callers must treat null apart from zero or false.
 */
data class HomeComponentER(
    @b_2("_type")
    var type: CmsLayoutType?,
    @b_2("src")
    var src: String?,
    @b_2("alt")
    var alt: String?,
    @b_2("width")
    var width: Int?,
    @b_2("height")
    var height: Int?,
    @b_2("variant")
    var variant: String?,
    @b_2("textColor")
    var textColor: String?,
    @b_2("title")
    var title: String?,
    @b_2("description")
    var description: String?,
    @b_2("productName")
    var productName: String?,
    @b_2("priceText")
    var priceText: String?,
    @b_2("priceLabel")
    var priceLabel: String?,
    @b_2("priceTextColor")
    var priceTextColor: String?,
    @b_2("dualPriceOriginal")
    var dualPriceOriginal: String?,
    @b_2("dualPriceOriginalTextColor")
    var dualPriceOriginalTextColor: String?,
    @b_2("modelName")
    var modelName: String?,
    @b_2("modelNameColor")
    var modelNameColor: String?,
    @b_2("copyrightText")
    var copyrightText: String?,
    @b_2("copyrightTextColor")
    var copyrightTextColor: String?,
    @b_2("logoImage")
    var logoImage: List<LogoImage>?,
    @b_2("children")
    var components: List<HomeComponentER>?,
    @b_2("dualPriceOriginalAlignment")
    var dualPriceOriginalAlignment: String?,
    @b_2("url")
    var url: String?,
    @b_2("target")
    var target: String?,
    @b_2("gaCategory")
    var gaCategory: String?,
    @b_2("gaLabel")
    var gaLabel: String?,
    @b_2("videoUrl")
    var videoUrl: String?,
    @b_2("posterImage")
    var posterImage: String?,
    @b_2("altText")
    var altText: String?,
    @b_2("loop")
    var loop: Boolean?,
    @b_2("aspectRatio")
    var aspectRatio: String?
)
