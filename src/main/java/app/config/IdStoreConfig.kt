package app.config

/**
 * The site of Indonesia.
 */
object IdStoreConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.ID,
    ApiVersion.V1,
    "IDR",
    listOf("id", "en"),
    COMMON_FEATURES + setOf(Feature.PAYMENT, Feature.STORE_INVENTORY),
)
