/*
 * Checks that EcInventoryMapper turns a Gson-parsed Inventory response into per-item stock models,
 * and that InventoryStockStatus reads back unchanged from its database converter and from JSON.
 * statusesOf parses the JSON, maps it and keeps only each item's stockStatus. One assertEquals
 * then covers every row, and an extra or missing key fails it too. The rows pin the order of
 * decisions: a pre-order time first, then the transit status, then the stock status.
 */
package inventory.stock

import android.app.Application
import app.catalogue.StockStatus2
import com.google.gson.Gson
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.InventoryStockStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs these tests under the plain Android Application class, so the app's own
 * application class is not created for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EcInventoryMapperTest {
    private val mapper = EcInventoryMapper()

    /**
     * The JSON object keys under "result" become the map keys, so a test can name each case by its
     * key.
     */
    private fun statusesOf(json: String): Map<String, StockStatus2> =
        mapper.toInventoryModel(Gson().fromJson(json, Inventory::class.java))
            .inventoryItems.mapValues { it.value.stockStatus }

    @Test
    fun preOrderWinsThenTransitDecidesThenStockStatus() {
        // Traced cases: "pre" has quantity 0 and stockStatus "3" yet becomes PRE_ORDER because of
        // its preOrderEffectiveTime. "may" has stockStatus "3" but MAY_TRANSIT wins over it. "low"
        // and "lowOtherTransit" differ only in transit: NO_TRANSIT lets stockStatus "2" give
        // LOW_STOCK, while the unlisted value OTHER gives OUT_OF_STOCK.
        val statuses = statusesOf(
            """{"status":"ok","result":{
              "pre":  {"stockQuantity":0,"stockStatus":"3","transitStatus":"WILL_TRANSIT","preOrderEffectiveTime":"2026-01-01"},
              "in":   {"stockQuantity":9,"stockStatus":"3","transitStatus":"NO_TRANSIT"},
              "inNoTransitField": {"stockQuantity":9,"stockStatus":"3"},
              "may":  {"stockQuantity":9,"stockStatus":"3","transitStatus":"MAY_TRANSIT"},
              "will": {"stockQuantity":0,"stockStatus":"1","transitStatus":"WILL_TRANSIT"},
              "out":  {"stockQuantity":0,"stockStatus":"1","transitStatus":"NO_TRANSIT"},
              "low":  {"stockQuantity":2,"stockStatus":"2","transitStatus":"NO_TRANSIT"},
              "lowOtherTransit": {"stockQuantity":2,"stockStatus":"2","transitStatus":"OTHER"}
            }}"""
        )

        assertEquals(
            mapOf(
                "pre" to StockStatus2.PRE_ORDER,
                "in" to StockStatus2.IN_STOCK,
                "inNoTransitField" to StockStatus2.IN_STOCK,
                "may" to StockStatus2.BACK_ORDER_MAY_TRANSIT,
                "will" to StockStatus2.BACK_ORDER_WILL_TRANSIT,
                "out" to StockStatus2.OUT_OF_STOCK,
                "low" to StockStatus2.LOW_STOCK,
                "lowOtherTransit" to StockStatus2.OUT_OF_STOCK
            ),
            statuses
        )
    }

    @Test
    fun itemKeepsQuantityAndBackInStockAndNullResultGivesNoItems() {
        // getValue throws if the mapper drops the "E1" key, so a missing item fails here rather
        // than at the field checks.
        val item = mapper.toInventoryModel(
            Gson().fromJson(
                """{"result":{"E1":{"stockQuantity":4,"stockStatus":"2","transitStatus":"NO_TRANSIT","backInStock":true}}}""",
                Inventory::class.java
            )
        ).inventoryItems.getValue("E1")
        assertEquals(4, item.stockQuantity)
        // The JSON field backInStock comes out as backInStockAvailable on the model.
        assertTrue(item.backInStockAvailable)

        // A null result gives an empty item map, not an exception.
        assertTrue(mapper.toInventoryModel(Inventory("ok", null)).inventoryItems.isEmpty())
    }

    @Test
    fun storedStockStatusReadsBackAndUnknownNumbersGiveNull() {
        val converter = InventoryStockStatus.Converter()
        InventoryStockStatus.values().forEach {
            // Every enum value must survive being written to the database and read back.
            assertEquals(it, converter.convertToEntityProperty(converter.convertToDatabaseValue(it)))
            // The number stored is the one the API sends for the same status.
            assertEquals(it, Gson().fromJson("\"${it.rawValue}\"", InventoryStockStatus::class.java))
        }
        // Null passes through both directions of the converter as null.
        assertNull(converter.convertToDatabaseValue(null))
        assertNull(converter.convertToEntityProperty(null))
        // A stored number that matches no status reads back as null rather than throwing.
        assertNull(InventoryStockStatus.getByValue(7))
    }
}
