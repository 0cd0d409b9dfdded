package app.config

/**
 * The site of India.
 */
object StoreConfig3 : CountrySiteConfig(
    Brand.UQ,
    CountryCode.IN,
    ApiVersion.V1,
    "INR",
    listOf("en"),
    COMMON_FEATURES + setOf(Feature.STORE_INVENTORY),
)
