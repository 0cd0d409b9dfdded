package app.sync

import app.orderstatus2.NormalizedOrderStatusData

/** The order's number, under the name the order list models use. */
val NormalizedOrderStatusData.orderNo: String
    get() = no
