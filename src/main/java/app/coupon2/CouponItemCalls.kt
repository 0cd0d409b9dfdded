package app.coupon2

import app.coupon3.CouponListBusinessModel

// The names under which the coupon list reads a coupon: whether its details are open, whether it
// was read, and its id.
var CouponListBusinessModel.Item.showingDetails: Boolean
    get() = isShowingDetails
    set(value) {
        isShowingDetails = value
    }

val CouponListBusinessModel.Item.read: Boolean get() = isRead

val CouponListBusinessModel.Item.itemId: String get() = id
