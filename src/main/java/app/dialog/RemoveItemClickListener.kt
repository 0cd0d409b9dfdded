/*
 * Removes an item by emitting a copy of the current basket without the first equal entry, so
 * subscribers get a new list. It then tells the store-mode use case to remove the item.
 */
package app.dialog

import android.content.DialogInterface
import app.checkout2.ScanProductItem

class RemoveItemClickListener(private val owner: StoreModeFragment, private val item: ScanProductItem) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = owner.viewModel
        val basketSubject = viewModel.basketSubject
        val copyItem = basketSubject.value?.toMutableList()
        copyItem?.remove(item)
        basketSubject.onNext(copyItem)
        viewModel.storeModeUseCase.removeItem(item)
    }
}
