/*
 * Groupie item that inflates the recommended-store description cell and hands the store-inventory
 * view model to the binding's item variable, so the layout's own bindings read from it.
 */
package app.storelist

import app.binding.ButtonLayoutBinding
import com.xwray.groupie.databinding.BindableItem
import app.model.selection.StoreInventoryViewModel
import com.dorritor.my.catalogue.R

class RecommendStoreDescriptionItem(val storeListViewModel: StoreInventoryViewModel): BindableItem<ButtonLayoutBinding>() {
    override fun getLayout(): Int {
        return R.layout.cell_recommend_store_description
    }

    override fun bind(viewBinding: ButtonLayoutBinding, position: Int) {
        viewBinding.item = storeListViewModel
    }

}
