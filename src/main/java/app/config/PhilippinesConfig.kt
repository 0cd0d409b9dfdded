package app.config

/**
 * The site of the Philippines.
 */
object PhilippinesConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.PH,
    ApiVersion.V1,
    "PHP",
    listOf("en"),
    COMMON_FEATURES + setOf(Feature.PAYMENT, Feature.STORE_INVENTORY, Feature.IQ),
)
