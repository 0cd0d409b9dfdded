package app.catalogue.storefilter

import app.binding.ExpandableCardBinding
import app.model.selection.StoreFilterViewModel3
import app.model.selection.StoreSearchViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

/**
 * An expandable card of the store filter dialog: the card header belongs to viewModel, the rows
 * inflated into contentLayoutRes to productFilterViewModel. binding is the card last bound.
 */
abstract class PreferencesHolder(
    val viewModel: StoreSearchViewModel,
    val productFilterViewModel: StoreFilterViewModel3
) : BindableItem<ExpandableCardBinding>() {

    lateinit var binding: ExpandableCardBinding

    /** The layout inflated into the card's content stub. */
    open val contentLayoutRes: Int = R.layout.view_store_list_filter_group

    override fun getLayout(): Int = R.layout.cell_store_list_filter_group

    override fun bind(viewBinding: ExpandableCardBinding, position: Int) {
        binding = viewBinding
    }
}
