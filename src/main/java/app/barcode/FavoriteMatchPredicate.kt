/*
 * Decides whether a scan result matches a cart line: when both normalized l2Ids exist, they must
 * be equal and the line not hidden; otherwise the product id and a color code must match.
 */
package app.barcode

import barcode.reader.BarcodeReaderBusinessModel
import barcodeutil.normalizeId
import app.productlist3.CartLine

class FavoriteMatchPredicate(viewModel: BarcodeScanViewModel) :
    Function2<BarcodeReaderBusinessModel, CartLine, Boolean> {
    override fun invoke(p1: BarcodeReaderBusinessModel, p2: CartLine) =
        normalizeId(p2.l2Id)?.let { favoriteL2Id ->
            p1.l2Id?.let { normalizeId(it) }?.let { barcodeL2Id ->
                favoriteL2Id == barcodeL2Id && p2.isHidden.not()
            }
        } ?: (p1.colors.orEmpty().any { it.code == p2.colorCode } && p1.productId == p2.productId)
}
