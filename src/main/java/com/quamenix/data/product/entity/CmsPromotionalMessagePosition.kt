package com.quamenix.data.product.entity

/**
 * Where a product page's CMS message is shown.
 */
enum class CmsPromotionalMessagePosition {
    CART_MESSAGE,
    IMARK,
    MODAL
}
