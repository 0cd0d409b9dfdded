package app.config

/**
 * The site of Malaysia.
 */
object RegionConfig2 : CountrySiteConfig(
    Brand.UQ,
    CountryCode.MY,
    ApiVersion.V1,
    "MYR",
    listOf("en", "ms"),
    COMMON_FEATURES + setOf(Feature.STORE_INVENTORY, Feature.IQ, Feature.TRENDING_WORDS),
)
