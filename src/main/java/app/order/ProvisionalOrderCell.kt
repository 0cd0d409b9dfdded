package app.order

import androidx.databinding.ViewDataBinding
import app.binding.EmptyStateBinding3 as EmptyStateBinding
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

/**
 * Cell with a fixed layout; bind has nothing to set on its EmptyStateBinding.
 */
class ProvisionalOrderCell : BindableItem<EmptyStateBinding>() {
    override fun getLayout(): Int = R.layout.cell_provisional_order

    override fun bind(viewBinding: EmptyStateBinding, position: Int) {
    }
}
