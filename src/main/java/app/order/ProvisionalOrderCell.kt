package app.order

import androidx.databinding.ViewDataBinding
import app.binding.EmptyStateBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.dorritor.my.catalogue.R

/**
 * Cell with a fixed layout. bind only casts, and throws if given a binding that is not
 * EmptyStateBinding.
 */
class ProvisionalOrderCell : BindableItem() {
    override fun getLayoutId(): Int = R.layout.cell_provisional_order

    override fun bind(viewBinding: ViewDataBinding?, position: Int) {
        (viewBinding as EmptyStateBinding)
    }
}
