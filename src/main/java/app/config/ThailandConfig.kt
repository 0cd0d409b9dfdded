package app.config

/**
 * The site of Thailand.
 */
object ThailandConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.TH,
    ApiVersion.V1,
    "THB",
    listOf("th", "en"),
    COMMON_FEATURES + setOf(Feature.STORE_INVENTORY, Feature.IQ),
)
