package databinding

import app.binding.BarcodeBinding

/**
 * Binding of layout dialog_coupon_barcode: the layout catalogue binds it with CouponBarcodeBinding, whose generated class stands under the name BarcodeBinding.
 */
typealias DialogCouponBarcodeBinding = BarcodeBinding
