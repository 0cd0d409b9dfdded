package app.config

/**
 * The site of Vietnam.
 */
object StoreConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.VN,
    ApiVersion.V1,
    "VND",
    listOf("vi", "en"),
    COMMON_FEATURES + setOf(Feature.STORE_INVENTORY),
)
