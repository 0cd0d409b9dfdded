package app.config

import app.data.mapping.RegionConfig
import app.environment.Environment2
import app.product6.ContentType

/** Builds the web URLs of style pages from the environment's host and the region's path. */
class StyleUrlBuilder(
    val endpoint: Environment2,
    val parameter: RegionConfig
) {
    val queryParams: RegionConfig get() = parameter

    /** For example ".../jp/ja/styles/sh/123" for a style hint with id 123. */
    fun buildStyleUrl(type: ContentType, styleId: String): String =
        "${endpoint.baseUrl()}/${parameter.region}/${parameter.locale}/styles/${type.value}/$styleId"

    /** The terms of use page of the region, for example ".../jp/ja/terms-of-use". */
    /** The region and locale the site's pages are under. */
    val localeSettings: RegionConfig get() = parameter

    fun getTermsUrl(): String =
        "${endpoint.baseUrl()}/${parameter.region}/${parameter.locale}/terms-of-use"
}
