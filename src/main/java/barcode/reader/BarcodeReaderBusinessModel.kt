/*
 * Holds one product's required product and l1 identifiers, along with optional level ids, a
 * representative size, pld and colour, display name, colour code, image URL, the lists of colours,
 * sizes and plds, and price data.
 */
package barcode.reader

import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2

data class BarcodeReaderBusinessModel(
    val productId: String,
    val l1Id: String,
    val l2Id: String?,
    val repL2Id: String?,
    val repSize: ProductSize2?,
    val repPld: ProductPld2?,
    val repColor: ProductColor2?,

    val name: String?,
    val repColorDisplayCode: String?,
    val imageUrl: String?,

    val colors: List<ProductColor2>?,
    val sizes: List<ProductSize2>?,
    val plds: List<ProductPld2>?,

    val priceGroupSequence: String?,
    val price: Double?
)
