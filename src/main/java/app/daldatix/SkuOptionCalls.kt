package app.daldatix

import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2
import app.storelist.model.StoreProductSku

// The names under which the SKU picker reads an option's id (its code) and a SKU's id (its L2
// id), colour group and length.
val ProductColor2.id: String get() = code

val ProductSize2.id: String? get() = code

val ProductPld2.id: String? get() = code

val StoreProductSku.id: String? get() = l2Id

val StoreProductSku.group: ProductColor2? get() = color

val StoreProductSku.length: ProductPld2? get() = pld
