package app.product6

/*
 * The names the product mappers and view models use for the product models of this package; they
 * stand where an API entity of the same simple name is in scope.
 */
typealias ProductFlag2 = ProductFlag
typealias ProductSku2 = ProductSku
typealias ProductAlterationPrice2 = ProductAlterationPrice
typealias ProductAlterationRebateInfo2 = ProductAlterationRebateInfo
typealias CmsPromotionalMessage2 = CmsPromotionalMessage
typealias CmsPromotionalMessageBody2 = CmsPromotionalMessageBody
internal typealias ProductMultiBuy2 = ProductMultiBuy
internal typealias ProductKingPromotion2 = ProductKingPromotion
internal typealias HomeStylingItem2 = HomeStylingItem
