package app.catalogue.ui

import androidx.databinding.ViewDataBinding
import app.binding.LabelBinding4
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class NoSearchResultItem : BindableItem<ViewDataBinding>() {
    //region Item
    override fun getLayout(): Int = R.layout.cell_list_empty

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // The cell_list_empty layout must generate LabelBinding4, or this cast throws
        // ClassCastException.
        with(viewBinding as LabelBinding4) {
            setPosition(messageRes)
        }
    }
    //endregion

    private val messageRes: Int = R.string.text_no_product_search_result
}
