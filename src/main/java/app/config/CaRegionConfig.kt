package app.config

/**
 * The site of Canada.
 */
object CaRegionConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.CA,
    ApiVersion.V2,
    "CAD",
    listOf("en", "fr"),
    COMMON_FEATURES + setOf(Feature.CERTONA, Feature.GUEST_CHECKOUT, Feature.PRIVACY_SETTINGS, Feature.QUERY_RELAXATION, Feature.SPA_CMS),
)
