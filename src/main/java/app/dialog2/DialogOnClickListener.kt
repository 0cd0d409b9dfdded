/*
 * Click listener that casts its target by variant and triggers a screen action: run a callback
 * (0), invoke CameraPermissionDialog's onCreateDialog (1), resume barcode scanning (2), retry
 * loading end users with the current gender (3), skip the store-mode basket (4), or run an error's
 * resolution. The target and variant must match, or the cast throws.
 */
package app.dialog2

import android.content.DialogInterface
import app.category.search.NewCategoryFragment
import app.catalogue.ErrorData
import app.dialog.StoreModeFragment
import app.productscan.ProductScanFragment
import app.webview2.CameraPermissionDialog

internal class DialogOnClickListener(private val target: Any, private val variant: Int) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (variant) {
            0 -> (target as () -> Unit).apply {
                PaymentDialogFragment.defaultRequestCode.apply {
                    invoke()
                }
            }
            1 -> (target as CameraPermissionDialog).apply {
                CameraPermissionDialog.DEFAULT_CODE.apply {
                    onCreateDialog.invoke()
                }
            }
            2 -> (target as ProductScanFragment).apply {
                viewModel.barcodeSubject.continueScanning()
            }
            3 -> (target as NewCategoryFragment).apply {
                NewCategoryFragment.DEFAULT_POSITION.apply {
                    viewModel.retryGetEndUsers(gender = getGender())
                }
            }
            4 -> (target as StoreModeFragment).apply {
                // The basket is read before it is cleared so its products can first be recorded as
                // skipped, with the flag set to true; a null basket records nothing.
                val productList = viewModel.basketSubject.value
                productList?.apply {
                    viewModel.storeModeUseCase.recordStoreModeSkippedProduct(productList, true)
                }
                // Clear the existing basket products
                viewModel.basketSubject.onNext(emptyList())
            }
            else -> (target as ErrorData).apply {
                failure?.resolution?.invoke()
            }
        }
    }
}
