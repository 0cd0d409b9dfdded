/*
 * Checks that Gson reads StockStatus from a JSON string, where both numeric API codes and names
 * map to a status and "ERROR" maps to UNKNOWN. It also checks that every status round-trips
 * through its rawValue, both as parsed text and through getByValue.
 */
package com.quamenix.data.search.entity

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockStatusTest {
    /**
     * Wrapping the value in quotes makes Gson read it as a JSON string, which is how the API sends
     * both codes and names.
     */
    private fun parse(value: String): StockStatus? = Gson().fromJson("\"$value\"", StockStatus::class.java)

    @Test
    fun apiCodesAndNamesMapToTheirStatus() {
        assertEquals(StockStatus.OUT_OF_STOCK, parse("1"))
        assertEquals(StockStatus.OUT_OF_STOCK, parse("STOCK_OUT"))
        assertEquals(StockStatus.NOT_CARRIED, parse("STORE_INVENTORY_NOT_CARRIED"))
        assertEquals(StockStatus.NOT_AVAILABLE, parse("7"))
        assertEquals(StockStatus.ONLINE_LIMITED, parse("8"))
        assertEquals(StockStatus.UNKNOWN, parse("ERROR"))
    }

    @Test
    fun eachCodeTheApiSendsIsTheStatusRawValue() {
        // For every constant, its rawValue written as text must parse back to that constant, and
        // getByValue must find it.
        StockStatus.values().forEach {
            assertEquals(it, parse(it.rawValue.toString()))
            assertEquals(it, StockStatus.getByValue(it.rawValue))
        }
        // getByValue(0) returns null, so no status has raw value 0.
        assertNull(StockStatus.getByValue(0))
    }
}
