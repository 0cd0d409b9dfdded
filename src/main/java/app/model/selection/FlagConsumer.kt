package app.model.selection

import io.reactivex.rxjava3.functions.Consumer

/**
 * A [io.reactivex.rxjava3.functions.Consumer] that sets a boolean field.
 *
 * @param T The input type (typically Boolean).
 * @property viewModel The target view model whose field will be updated.
 */
class FlagConsumer<T : Any>(private val viewModel: StoreInventoryViewModel) : Consumer<T> {

    /**
     * T must be Boolean at runtime. Anything else, or null, fails the cast.
     */
    override fun accept(isOpen: T) {
        val open = isOpen as Boolean
        viewModel.isStoreOpen.set(open)
    }
}
