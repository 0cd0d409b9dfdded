/*
 * Tests the mapping functions between the product API entities and the ProductCache entities.
 * Covered are flag lists, colours, SKUs, the product detail result, and a ProductResult taken
 * through the cache and back. Each helper fills in only what a test reads and sets the rest to
 * null or fixed text. The tests pin down four things: the order of flags and how their colour is
 * chosen; when favourite is forced, which only happens for the representative colour code or L2 id
 * when asked; what the cache gets from the representative; and which fields survive the round
 * trip.
 */
package com.quamenix.data.product.entity.local

import android.app.Application
import com.quamenix.data.product.entity.CmsPromotionalMessage
import com.quamenix.data.product.entity.DisplayFlag
import com.quamenix.data.product.entity.L2
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductColorSpa
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductFlags
import com.quamenix.data.product.entity.ProductKingPromotion
import com.quamenix.data.product.entity.ProductRepresentative
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.ProductSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCacheMapperKtTest {

    /**
     * Flag names follow their ids, so flag(3, …) is named "name3". That lets the name assertions
     * tell a flag's own name from promotion text.
     */
    private fun flag(id: Int, code: String, type: String, color: String? = null) =
        ProductFlags.FlagContents(id, code, "name$id", type, color, null, null, null)

    /**
     * The display code d fills every text field, for example "COL09" for "09". shown becomes the
     * API's DisplayFlag.
     */
    private fun spaColor(displayCode: String, shown: Boolean) =
        ProductColorSpa("COL$displayCode", displayCode, "f$displayCode", "color $displayCode", DisplayFlag(shown))

    /**
     * Every parameter defaults to null, so each test sets only the detail fields it checks;
     * productId is always "E1".
     */
    private fun detail(
        promoId: String? = null,
        promoConditionText: String? = null,
        promotionText: String? = null,
        l1Ids: List<String>? = null,
        l2s: List<L2>? = null,
        representative: ProductRepresentative? = null,
        writeReviewAvailable: Boolean? = null
    ) = ProductDetailResult(
        topCategories = emptyList(), productId = "E1", productType = null, productSync = ProductSync(),
        breadcrumbs = null, careInstruction = null, colors = null, composition = null, designDetail = null,
        freeInformation = null, genderName = null, images = null, l1Ids = l1Ids, l2s = l2s,
        longDescription = null, name = null, plds = null, priceGroup = null,
        promoConditionText = promoConditionText, promotionText = promotionText, promoId = promoId,
        promoType = null, rating = null, representative = representative, shortDescription = null,
        sizeChartUrl = null, sizeInformation = null, sizes = null, washingInformation = null,
        purchaseLimit = null, taxPolicy = null, writeReviewAvailable = writeReviewAvailable,
        nextModelProducts = null, tags = null, cmsPromotionalMessage = null
    )

    @Test
    fun flagsKeepOrderTakeColorByCodeAndPromoTextOnlyOnPriceFlags() {
        // There are two product flags, one with a code that has no known colour, and two price
        // flags, the second carrying its own colour.
        val flags = ProductFlags(
            productFlags = listOf(flag(1, "onlineOnly", "product_flag"), flag(2, "unknownCode", "product_flag")),
            priceFlags = listOf(flag(3, "discount", "price_flag"), flag(4, "newPrice", "price_flag", "ownColor"))
        )

        val list = flags.toProductFlagList(true, "Buy 2 save 10")

        // Product flags come first and price flags after, each group in its given order.
        assertEquals(listOf(1, 2, 3, 4), list.map { it.id })
        // onlineOnly maps to normalFlagColor and discount to discountFlagColor. The unknown code
        // gets null, and a flag with its own colour keeps it.
        assertEquals(
            listOf("normalFlagColor", null, "discountFlagColor", "ownColor"),
            list.map { it.flagColor }
        )
        // With the first argument true, both price flags take the promotion text as their name,
        // while product flags keep their own.
        assertEquals(listOf("name1", "name2", "Buy 2 save 10", "Buy 2 save 10"), list.map { it.name })
        // Every flag in the list comes out marked representative.
        assertTrue(list.all { it.representative })
        // Without promotion text the price flags keep their own names.
        assertEquals("name3", flags.toProductFlagList(false, "")[2].name)
    }

    @Test
    fun favoriteIsForcedOnlyForTheRepresentativeColorAndSkuWhenAsked() {
        // The representative colour display code is "09" and the representative SKU's L2 id is
        // "L2-A". These are the two keys the favourite checks compare against.
        val product = ProductCache().apply {
            repColorDisplayCode = "09"
            repSku = ProductBaseSku("L2-A", null, null, null, null, null, true, true, false)
        }
        val repColor = ProductColor("C09", "09", "f", "black", false, null)
        val otherColor = ProductColor("C01", "01", "f", "white", false, null)

        // For colours, favourite is true only for code "09" when asked. Otherwise it is left null.
        assertEquals(true, repColor.toProductColorCache(product, true).isFavorite)
        assertNull(otherColor.toProductColorCache(product, true).isFavorite)
        assertNull(repColor.toProductColorCache(product, false).isFavorite)

        fun sku(l2Id: String) = ProductSku(
            null, null, false, null, null, false, l2Id, null, null, null, null, null, true, true, false
        )
        // The SKU version returns false rather than null when favourite is not forced.
        assertTrue(sku("L2-A").toProductSkuCache(product, true).isFavorite)
        assertFalse(sku("L2-B").toProductSkuCache(product, true).isFavorite)
        assertFalse(sku("L2-A").toProductSkuCache(product, false).isFavorite)
    }

    @Test
    fun apiColorIsHiddenWhenNotShownAndFavoriteOnlyWhenAskedForTheRepresentativeCode() {
        val product = ProductCache().apply { repColorDisplayCode = "09" }
        // A hidden colour is one the API says not to show; favourite needs a product with the same code.
        val spa = spaColor("09", shown = false)
        // shown = false in the API's DisplayFlag turns into hidden = true.
        assertEquals(true, spa.toProductColor().hidden)
        // Without a product to compare against, favourite is false rather than null.
        assertFalse(spa.toProductColor().isFavorite!!)
        assertTrue(spa.toProductColor(product, true).isFavorite!!)
        assertFalse(spaColor("01", true).toProductColor(product, true).isFavorite!!)
    }

    @Test
    fun detailWithoutPromotionOrRepresentativeGetsNoKingPromotionAndFalseFlags() {
        // The first argument becomes priceGroupSequence. An empty l1Ids list leaves l1Id null.
        val cache = detail(l1Ids = emptyList()).toProductCache("seq", null)

        // With neither promotion text set, there is no king promotion, yet multiBuy is still
        // built, with a null promoId.
        assertNull(cache.kingPromotion)
        assertNull(cache.multiBuy!!.promoId)
        assertNull(cache.l1Id)
        // A null writeReviewAvailable and a missing representative both come out as false in the
        // cache.
        assertFalse(cache.writeReviewAvailable)
        assertFalse(cache.salesAvailable)
        assertFalse(cache.displayAvailable)
        assertEquals("seq", cache.priceGroupSequence)
    }

    @Test
    fun detailTakesPromotionPrimaryL1AlterationsAndFlagsFromRepresentative() {
        // The representative has sales true and a shown colour; with it, the cache below reports
        // both salesAvailable and displayAvailable as true.
        val representative = ProductRepresentative(
            color = spaColor("09", shown = true),
            communicationCode = "E1-09",
            flags = ProductFlags(listOf(flag(1, "comingSoon", "product_flag")), listOf(flag(2, "discount", "price_flag"))),
            l2Id = "L2-A",
            size = null,
            pld = null,
            sales = true
        )
        // The alteration group id is the Int 7 here, and the cache stores it as the text "7".
        val alterations = L2.Alterations(7, "hem", "cm", true, null)
        val l2s = listOf(
            L2("L2-B", null, null, null, null, null, null, null, null, null, null),
            L2("L2-A", null, null, null, null, null, null, null, null, null, alterations)
        )

        val cache = detail(
            promoConditionText = "2 for 30",
            promotionText = "Promo!",
            l1Ids = listOf("L1-first", "L1-second"),
            l2s = l2s,
            representative = representative,
            writeReviewAvailable = true
        ).toProductCache(null, null)

        // promoConditionText "2 for 30" goes into the king promotion's second field, and the first
        // field stays null.
        assertEquals(ProductKingPromotion(null, "2 for 30"), cache.kingPromotion)
        // Of the two L1 ids, only the first becomes l1Id.
        assertEquals("L1-first", cache.l1Id)
        assertTrue(cache.writeReviewAvailable)
        assertTrue(cache.salesAvailable && cache.displayAvailable)
        // repSku is the L2 whose id matches the representative's l2Id, here "L2-A", not the first
        // L2 in the list.
        assertEquals("L2-A", cache.repSku!!.l2Id)
        // The representative's own L2 gives its alteration group, though another L2 comes first.
        assertEquals("7", cache.repSku!!.alterationGroupId)
        // Alterations are keyed by L2 id, and only L2s that carry alterations appear. "L2-B" has
        // none, so it is left out.
        assertEquals(mapOf("L2-A" to ProductAlteration("7", "hem", "cm", true, null)), cache.alterations)
        // The flags come from the representative. Its product flag keeps "name1", and its price
        // flag takes the promotion text "Promo!".
        assertEquals(listOf("name1", "Promo!"), cache.flags!!.map { it.name })
    }

    @Test
    fun productResultSurvivesTheTripThroughTheCache() {
        val cms = CmsPromotionalMessage(emptyList())
        // Every text field gets a distinct value, so two fields swapped in either direction of the
        // mapping would fail the comparison.
        val source = ProductResult(
            catchCopy = "catch",
            customerServiceInformation = "service",
            promoId = "P1",
            promoConditionText = "cond",
            l1Ids = listOf("L1"),
            writeReviewAvailable = true,
            cmsPromotionalMessage = cms,
            productId = "E1",
            priceGroupSequence = "00",
            l1Id = "L1",
            name = "Shirt",
            genderName = "MEN",
            topCategories = listOf("top"),
            repColorDisplayCode = "09",
            repSku = null,
            listImages = null,
            colors = null,
            salesAvailable = true,
            displayAvailable = false,
            sizes = null,
            plds = null,
            designDetail = "design"
        )

        // The result goes out to the cache form and is read straight back.
        val back = source.toProductCache().toProductResult()

        assertEquals(
            listOf("catch", "service", "P1", "cond", "E1", "00", "L1", "Shirt", "MEN", "09", "design"),
            listOf(
                back.catchCopy, back.customerServiceInformation, back.promoId, back.promoConditionText,
                back.productId, back.priceGroupSequence, back.l1Id, back.name, back.genderName,
                back.repColorDisplayCode, back.designDetail
            )
        )
        assertEquals(listOf("top"), back.topCategories)
        assertEquals(cms, back.cmsPromotionalMessage)
        // Two true flags and one false one check that each boolean keeps its own value on the way
        // through the cache.
        assertTrue(back.writeReviewAvailable && back.salesAvailable && !back.displayAvailable)
    }
}
