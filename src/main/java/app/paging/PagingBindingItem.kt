package app.paging

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class PagingBindingItem<T : ViewDataBinding>(
        private val itemCount: Int,
        val pageSize: Int
) : BindableItem<T>() {

    override fun getLayout(): Int {
        return itemCount
    }

    /**
     * Integer division: with pageSize 2, a grid of 4 columns gives 2; a pageSize of 0 throws.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / pageSize
    }

    override fun bind(binding: T, position: Int) {
        binding.executePendingBindings()
    }
}
