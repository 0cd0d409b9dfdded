package app.config

/**
 * The site of Australia.
 */
object RegionConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.AU,
    ApiVersion.V1,
    "AUD",
    listOf("en"),
    COMMON_FEATURES + setOf(Feature.STORE_INVENTORY, Feature.IQ, Feature.GUEST_CHECKOUT),
)
