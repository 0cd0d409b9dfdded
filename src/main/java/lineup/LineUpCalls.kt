package lineup

import androidx.databinding.ObservableBoolean
import app.binding.PromoCardBinding
import app.search3.ProductListViewModel2

/*
 * Names the line-up adapters read: the card's image address (held in the binding's title variable,
 * which its image view loads) and the list's loading state.
 */

var PromoCardBinding.image: String?
    get() = mTitle
    set(value) = setTitle(value)

/** Whether the list has pages to show: the product list's factory sets it when it builds a loaded list's sort row. */
val ProductListViewModel2.pagingState: ObservableBoolean
    get() = hasMorePages

internal val ObservableBoolean.isLoading: Boolean
    get() = get()
