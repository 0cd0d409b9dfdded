/*
 * Turns a change of the selected SKU into display values on ProductDetailViewModel. The color
 * picks the main image and the color label, the size and pld give their texts, and the two
 * emptiness flags follow. Every value is read from the sender, not from the held observable, and
 * the image lookup uses viewModel.storeProduct, so that product must be assigned before the SKU
 * changes.
 */
package product.detail

import app.binding2.joinWords
import app.storelist.model.StoreProductSku
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ProductPropertyChangedListener(
    observable: ObservableField<StoreProductSku>,
    val viewModel: ProductDetailViewModel,
) : Observable.OnPropertyChangedCallback() {

    val observable: Observable = observable

    //region Public methods
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: " + sender.javaClass
                    .simpleName + " which is not holder of listener: " + observable)
        }
        val color = (sender.get() as StoreProductSku?)?.color
        if (null != color) {
            // mainImages is keyed by color display code, so a color with no entry sets the image
            // URL to null.
            viewModel.imageUrl.set(viewModel.storeProduct.mainImages[color.displayCode])
            viewModel.priceText.set(color.displayCode?.let { it.joinWords(color.name.orEmpty()) })
        }
        val size = (sender.get() as StoreProductSku?)?.size
        if (null != size) {
            // hidden is compared with false, so a null hidden clears the text just as true does.
            if (size.hidden == false) {
                viewModel.sizeText.set(viewModel.storeProduct.genderName?.let { it.joinWords(size.name.orEmpty()) })
            } else {
                viewModel.sizeText.set("")
            }
        }
        val pld = (sender.get() as StoreProductSku?)?.pld
        if (null != pld) {
            if (pld.hidden == false) {
                viewModel.pldText.set(pld.name)
            } else {
                viewModel.pldText.set("")
            }
        }
        // The flags are recomputed from the current texts, so a SKU without a size or pld keeps
        // the previous text, and the flag reflects that old text.
        viewModel.isSizeEmpty.set(viewModel.sizeText.get().isNullOrEmpty())
        viewModel.isPldEmpty.set(viewModel.pldText.get().isNullOrEmpty())
    }
    //endregion
}
