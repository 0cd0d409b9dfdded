/*
 * Eight product image kinds, each carrying no data beyond its name.
 */
package app.binding2

enum class ProductImageType {
    THUMBNAIL,
    THUMBNAIL_SMALL,
    MAIN,
    PRODUCT_LIST_CHIP,
    PRODUCT_DETAIL_CHIP,
    CHANGE_SKU_CHIP,
    CERTONA_SMALL,
    CERTONA_BIG
}
