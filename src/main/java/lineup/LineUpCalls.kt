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

/** Whether the list is loading a page. */
val ProductListViewModel2.pagingState: ObservableBoolean
    get() = loadingState

internal val ObservableBoolean.isLoading: Boolean
    get() = get()
