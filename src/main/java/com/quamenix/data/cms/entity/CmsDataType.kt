package com.quamenix.data.cms.entity

/**
 * What a CMS styling block selects its stylings by: style ids, product ids with colours, or a
 * hash tag.
 */
enum class CmsDataType {
    STYLE_IDS,
    PRODUCT_IDS_PLUS_COLOR,
    HASH_TAG
}
