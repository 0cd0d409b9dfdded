/*
 * Removes a basket row: emits a copy of the current list without that row, then hides the row.
 */
package basket.purchase

internal class RemoveBasketItemAction(private val viewModel: BasketItemsViewModel, private val item: BasketItemViewModel) : Function0<Unit> {
    override public fun invoke() {
        val currentItems = this.viewModel.itemsSubject.getValue()
        
        if (currentItems != null) {
            // A copy is emitted rather than the existing list changed. remove drops only the first
            // equal entry; an absent item leaves the copy unchanged, but it is still emitted.
            val previousItems = currentItems.toMutableList()
            previousItems.remove(this.item)
            this.viewModel.itemsSubject.onNext(previousItems)
        }

        this.item.visibleState.set(false)
    }
}
