package app.config

/**
 * The site of Japan.
 */
object AppConfig : CountrySiteConfig(
    Brand.UQ,
    CountryCode.JP,
    ApiVersion.V1,
    "JPY",
    listOf("ja"),
    COMMON_FEATURES + setOf(Feature.MEMBERSHIP, Feature.PAYMENT, Feature.PICKUP, Feature.QR_CODE_SCAN, Feature.FUN_CONTENTS, Feature.SHOPPING_GUIDE, Feature.COMMERCIAL_TRANSACTION, Feature.IQ, Feature.IQ_CHAT, Feature.MEMBER_CALLBACK, Feature.STORE_INVENTORY, Feature.STORE_STOCK, Feature.STYLE_BOOK, Feature.LINKAGE, Feature.TRENDING_WORDS, Feature.SKU_SEARCH),
)
