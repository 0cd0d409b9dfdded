/*
 * Gson turns each layout name into one of these constants through its SerializedName. Matching is
 * on that exact text, case included, not on the constant's name. A name that fits no constant
 * reads as null, which the nullable CmsSection.layoutType field accepts.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The kind of a CMS layout node, as its "_type" names it.
 */
enum class CmsLayoutType {
    @SerializedName("Banner")
    BANNER,
    @SerializedName("Category")
    CATEGORY,
    @SerializedName("Header")
    HEADER,
    @SerializedName("ImageER")
    IMAGE_ER,
    @SerializedName("ImagePlusText")
    IMAGE_PLUS_TEXT,
    @SerializedName("ImageWithOverlayTextGrid")
    IMAGE_WITH_OVERLAY_TEXT_GRID,
    @SerializedName("LinkButton")
    LINK_BUTTON,
    @SerializedName("LinkImage")
    LINK_IMAGE,
    @SerializedName("LinkList")
    LINK_LIST,
    @SerializedName("LinkText")
    LINK_TEXT,
    @SerializedName("MediaBanner")
    MEDIA_BANNER,
    /**
     * The "ER" ending in the JSON name becomes _ER in the constant, as it does for ImageER and
     * VerticalScrollER.
     */
    @SerializedName("MediaBannerER")
    MEDIA_BANNER_ER,
    @SerializedName("MediaCarousel")
    MEDIA_CAROUSEL,
    @SerializedName("MediaCarouselForImage")
    MEDIA_CAROUSEL_FOR_IMAGE,
    @SerializedName("ProductCollection")
    PRODUCT_COLLECTION,
    @SerializedName("Recommendation")
    RECOMMENDATION,
    @SerializedName("Text")
    TEXT,
    @SerializedName("VerticalScrollER")
    VERTICAL_SCROLL_ER,
    @SerializedName("VideoInline")
    VIDEO_INLINE
}
