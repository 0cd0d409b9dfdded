package app.config

/**
 * The site of the United States.
 */
object SiteConfig2 : CountrySiteConfig(
    Brand.UQ,
    CountryCode.US,
    ApiVersion.V2,
    "USD",
    listOf("en"),
    COMMON_FEATURES + setOf(Feature.MEMBERSHIP, Feature.PICKUP, Feature.CERTONA, Feature.GUEST_CHECKOUT, Feature.GIFT_CARD, Feature.PRIVACY_SETTINGS, Feature.QUERY_RELAXATION, Feature.STORE_INVENTORY, Feature.SPA_CMS),
)
