package com.quamenix.data.product.entity.local

/**
 * The flag codes the API sends, for picking a flag colour when the flag has none.
 */
enum class FlagCodeKind(val code: String) {
    GenderName("genderName"),
    SalesStart("salesStart"),
    NewSku("newSKU"),
    ExtraLargeStoreOnly("extraLargeStoreOnly"),
    LargeStoreOnly("largeStoreOnly"),
    OnlineOnly("onlineOnly"),
    PreSales("preSales"),
    ComingSoon("comingSoon"),
    MemberOnly("membersOnly"),
    DailyLimited("dailyLimited"),
    OnlineLimited("onlineLimited"),
    LimitedOffer("limitedOffer"),
    Discount("discount"),
    MultiBuy("multibuy"),
    SpecialPrice("specialPrice"),
    NewPrice("newPrice"),
    AppmemberLimited("appmemberLimited")
}
