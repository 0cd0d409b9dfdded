/*
 * Groupie list row that inflates cell_offline and binds the given view model into it as its model.
 */
package app.catalogue.ui

import androidx.databinding.ViewDataBinding
import app.binding.ModelBinding
import com.xwray.groupie.databinding.BindableItem
import app.viewmodel.BaseViewModel
import com.dorritor.my.catalogue.R

class OfflineItem(private val viewModel: BaseViewModel) : BindableItem<ViewDataBinding>() {
    //region Item
    override fun getLayout(): Int = R.layout.cell_offline

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // Throws ClassCastException unless the layout generates ModelBinding.
        with(viewBinding as ModelBinding) {
            setModel(viewModel)
        }
    }
    //endregion

}
