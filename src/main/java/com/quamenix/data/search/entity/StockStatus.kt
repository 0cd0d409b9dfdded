/*
 * Lists the stock states a store search can report. When reading JSON, Gson matches each constant
 * by its numeric code or by any of its alternate names. When writing, it outputs the numeric code.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

enum class StockStatus(val rawValue: Int) {
    @SerializedName(value = "1", alternate = ["OUT_OF_STOCK", "STOCK_OUT"])
    OUT_OF_STOCK(1),

    @SerializedName(value = "2", alternate = ["LOW_STOCK"])
    LOW_STOCK(2),

    @SerializedName(value = "3", alternate = ["IN_STOCK"])
    IN_STOCK(3),

    @SerializedName(value = "4", alternate = ["NG_STORE"])
    NG_STORE(4),

    @SerializedName(value = "5", alternate = ["NG_PRODUCT"])
    NG_PRODUCT(5),

    @SerializedName(value = "6", alternate = ["STORE_INVENTORY_NOT_CARRIED"])
    NOT_CARRIED(6),

    @SerializedName(value = "7", alternate = ["STORE_INVENTORY_NOT_AVAILABLE"])
    NOT_AVAILABLE(7),

    /**
     * Has no alternate names, so only the code 8 reads as this constant.
     */
    @SerializedName("8")
    ONLINE_LIMITED(8),

    @SerializedName(value = "99", alternate = ["NONE", "ERROR"])
    UNKNOWN(99);

    companion object {
        /**
         * Finds a constant by its integer code; an unmatched code such as 0 returns null rather
         * than UNKNOWN, while 99 gives UNKNOWN.
         */
        fun getByValue(rawValue: Int) = values().find { it.rawValue == rawValue }
    }
}
