package app.search.mapper

import app.flavor.Flavor
import app.productlist.ProductAggregations2
import com.dorritor.ja.catalogue.AppTestRunner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductSearchResult
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The keyword search's results as the search repository maps them, from the products the stand-in server finds. */
@RunWith(AppTestRunner::class)
class ProductSearchMapperTest {
    private fun search(keyword: String, colors: List<String>? = null) = ProductSearchMapper().convert(ProductSearchResult(colors, Gson().fromJson<SPAResponseT<ProductResultSpa>>(
        URL(System.getProperty(Flavor.LOCAL_URL_PROPERTY) + "my/api/native-app/v5/en/products?q=$keyword").readText(),
        object : TypeToken<SPAResponseT<ProductResultSpa>>() {}.type).result!!))

    /** Each card shows the price the list shows (the promo price while on offer) with its currency. */
    @Test
    fun cardsCarryTheShownPriceAndItsCurrency() {
        val cards = search("shirt").items
        assertEquals(listOf("Cotton Crew Neck T-Shirt" to 1500f, "Linen Blend Shirt" to 1990f), cards.map { it.name to it.price })
        assertEquals(listOf(false, true), cards.map { it.discounted })
        assertEquals(listOf("JPY", "JPY"), cards.map { it.currency })
    }

    /** A colour-filtered search shows each card in its smallest listed colour, or its own colour where it has none listed. */
    @Test
    fun aColourFilteredCardWithoutTheColourKeepsItsOwnColour() {
        val cards = search("shirt", listOf("COL09"))
        assertEquals(listOf("09", search("shirt").items[1].repColorDisplayCode), cards.items.map { it.repColorDisplayCode })
    }

    /** Price bands: a band without an upper bound becomes the open top band; the bands are keyed from 1, then the key-0 entry. */
    @Test
    fun priceBandsOpenTheTopBandAndEndWithTheKeyZeroEntry() {
        assertEquals(listOf(ProductAggregations2.Price2(1500f, 1, false), ProductAggregations2.Price2(Float.MAX_VALUE, 2, true),
            ProductAggregations2.Price2(0f, 0, false)), search("shirt").aggregations!!.prices)
    }
}
