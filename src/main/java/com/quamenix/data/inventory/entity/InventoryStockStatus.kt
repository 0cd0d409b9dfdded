/*
 * Defines stock levels, each with a numeric code used in two places: in JSON through the matching
 * SerializedName strings, and in ObjectBox storage through the nested Converter.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName
import io.objectbox.converter.PropertyConverter

enum class InventoryStockStatus(val rawValue: Int) {
    @SerializedName("1")
    OUT_OF_STOCK(1),

    @SerializedName("2")
    LOW_STOCK(2),

    @SerializedName("3")
    IN_STOCK(3),

    @SerializedName("4")
    BACK_ORDER_MAY_TRANSIT(4),

    @SerializedName("5")
    BACK_ORDER_WILL_TRANSIT(5),

    @SerializedName("6")
    PRE_ORDER(6);

    /**
     * Stores each value as its rawValue and reads it back through getByValue, so null stays null
     * in both directions.
     */
    class Converter : PropertyConverter<InventoryStockStatus?, Int> {
        override fun convertToDatabaseValue(entityProperty: InventoryStockStatus?): Int? {
            return entityProperty?.rawValue
        }

        override fun convertToEntityProperty(databaseValue: Int?): InventoryStockStatus? {
            return getByValue(databaseValue)
        }
    }

    companion object {
        /**
         * Scans values() in declaration order for a matching rawValue; null or an unknown code
         * such as 7 returns null instead of throwing.
         */
        fun getByValue(integer: Int?): InventoryStockStatus? {
            if (integer == null) {
                return null
            }
            var inventoryStockStatus: InventoryStockStatus? = null
            for (status in InventoryStockStatus.values()) {
                if (status.rawValue == integer) {
                    inventoryStockStatus = status
                    break
                }
            }
            return inventoryStockStatus
        }
    }
}
