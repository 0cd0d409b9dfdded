package app.config

/**
 * The site of Japan (the second brand).
 */
object StoreConfig2 : CountrySiteConfig(
    Brand.PL,
    CountryCode.JP,
    ApiVersion.V1,
    "JPY",
    listOf("ja"),
    COMMON_FEATURES + setOf(Feature.PICKUP, Feature.QR_CODE_SCAN, Feature.COMMERCIAL_TRANSACTION, Feature.STORE_STOCK),
)
