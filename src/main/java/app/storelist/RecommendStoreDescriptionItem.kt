package app.storelist

import app.binding.ButtonLayoutBinding
import app.binding.adapter.ViewBindingItem
import app.model.selection.StoreInventoryViewModel
import com.dorritor.my.catalogue.R

/**
 * Static description row. It binds the whole view model for the layout to read.
 */
class RecommendStoreDescriptionItem(val storeListViewModel: StoreInventoryViewModel): ViewBindingItem<ButtonLayoutBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.cell_recommend_store_description
    }

    override fun bind(viewBinding: ButtonLayoutBinding, position: Int) {
        viewBinding.item = storeListViewModel
    }

}
