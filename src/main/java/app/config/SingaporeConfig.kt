package app.config

/**
 * The site of Singapore.
 */
object SingaporeConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.SG,
    ApiVersion.V1,
    "SGD",
    listOf("en"),
    COMMON_FEATURES + setOf(Feature.STORE_INVENTORY, Feature.IQ),
)
