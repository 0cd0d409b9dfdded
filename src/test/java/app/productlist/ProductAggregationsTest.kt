/*
 * Checks ProductAggregations value types under Robolectric: how InventoryCondition is decoded from
 * a nullable code, how Price is formatted per country code and default locale, and how Size and
 * Price compare field by field. The default locale is saved when the class is built and restored
 * after each test, because the formatting test changes it.
 */
package app.productlist

import android.app.Application
import app.config.CountryCode
import app.productlist.ProductAggregations.InventoryCondition
import app.productlist.ProductAggregations.Price
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductAggregationsTest {
    private val savedLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    @Test
    fun inventoryConditionComesFromItsCodeAndNullMeansOnlineOnly() {
        assertEquals(InventoryCondition.ONLINE_ONLY, InventoryCondition.fromCode(0))
        assertEquals(InventoryCondition.STORE_AND_ONLINE, InventoryCondition.fromCode(1))
        assertEquals(InventoryCondition.STORE_ONLY, InventoryCondition.fromCode(2))
        // A null code is read the same as code 0.
        assertEquals(InventoryCondition.ONLINE_ONLY, InventoryCondition.fromCode(null))
    }

    /**
     * Code 3 maps to no condition and fails with TypeCastException instead of returning a value.
     */
    @Test(expected = TypeCastException::class)
    fun unknownInventoryConditionCodeThrows() {
        InventoryCondition.fromCode(3)
    }

    @Test
    fun priceIsFormattedForTheRegionAndLanguage() {
        Locale.setDefault(Locale.US)
        // Under Locale.US, 1990.7 shows as "¥1,990" for JP with the fraction dropped. It is
        // rounded to "1,991 THB" and "Rp1.991", and shows as "CAD $ 1,990.70" for both CA and US.
        val price = Price(1990.7f, 1, false)
        assertEquals("¥1,990", price.formatFor(CountryCode.JP))
        assertEquals("CAD $ 1,990.70", price.formatFor(CountryCode.CA))
        assertEquals("1,991 THB", price.formatFor(CountryCode.TH))
        assertEquals("Rp1.991", price.formatFor(CountryCode.ID))
        assertEquals("CAD $ 1,990.70", price.formatFor(CountryCode.US))

        // The expected text is built with String.format under the same default locale, so group
        // and decimal separators follow that locale instead of being fixed in the test.
        Locale.setDefault(Locale.CANADA_FRENCH)
        assertEquals(String.format("%,.2f $ CAD", 1990.7f), price.formatFor(CountryCode.CA))
        Locale.setDefault(Locale("th", "TH"))
        assertEquals(String.format("%,.0f บาท", 1990.7f), price.formatFor(CountryCode.TH))
    }

    @Test
    fun sizesAndPricesAreEqualOnlyWhenEveryFieldMatches() {
        val size = ProductAggregations.Size("M", setOf("003"))
        assertEquals(size, ProductAggregations.Size("M", setOf("003")))
        assertEquals(size.hashCode(), ProductAggregations.Size("M", setOf("003")).hashCode())
        // Changing either field alone breaks equality.
        assertNotEquals(size, ProductAggregations.Size("L", setOf("003")))
        assertNotEquals(size, ProductAggregations.Size("M", setOf("004")))

        val price = Price(1990f, 1, false)
        assertEquals(price, Price(1990f, 1, false))
        assertEquals(price.hashCode(), Price(1990f, 1, false).hashCode())
        // A different third argument or a different amount each breaks equality.
        assertNotEquals(price, Price(1990f, 1, true))
        assertNotEquals(price, Price(2990f, 1, false))
    }
}
