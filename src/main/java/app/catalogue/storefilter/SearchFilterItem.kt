/*
 * The keyword input row of the filter list, binding the shared StoreFilterViewModel3 to the text
 * input layout.
 */
package app.catalogue.storefilter

import com.dorritor.my.catalogue.R
import app.binding.TextInputBinding
import app.model.selection.StoreFilterViewModel3

class SearchFilterItem(val viewModel: StoreFilterViewModel3) :
    com.xwray.groupie.databinding.BindableItem<TextInputBinding>() {

    override fun getLayout(): Int = R.layout.view_store_list_filter_search

    /**
     * Any two search rows count as the same content, whatever view model they hold.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean = other is SearchFilterItem

    override fun bind(viewBinding: TextInputBinding, position: Int) {
        with(viewBinding) {
            viewModel = this@SearchFilterItem.viewModel
        }
    }
}
