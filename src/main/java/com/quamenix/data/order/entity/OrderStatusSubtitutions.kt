/*
 * Gson-mapped month, mini and max strings read from the delivery time's substitutions object; any
 * may be null.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusSubtitutions(
        @field:SerializedName("month")
        val month: String?,
        @field:SerializedName("mini")
        val mini: String?,
        @field:SerializedName("max")
        val max: String?
)
