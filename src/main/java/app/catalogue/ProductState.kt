package app.catalogue

/**
 * Loading state of the product page; [UNKNOWN] before the product has loaded.
 */
enum class ProductState {
    UNKNOWN,
    LOADED,
    ERROR
}
