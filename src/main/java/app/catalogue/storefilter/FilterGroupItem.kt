/*
 * One expandable card in the store filter dialog, holding a nested list of option rows for the
 * view model's filterType. bind inflates the content stub, puts the card's own GroupAdapter into
 * the inner list and keeps that content binding. setTypes swaps the adapter's rows, so it needs
 * binding to be set. When the card is open, setTypes also posts an ExpandLayoutRunnable to it.
 */
package app.catalogue.storefilter

import app.config.SharedHolder
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ExpandableCardBinding
import app.binding.ViewStoreListFilterGroupBinding
import app.model.selection.StoreFilterViewModel3
import app.model.selection.StoreSearchViewModel
import app.productsearch.filter.ExpandableLayoutRunnable
import app.payment.dialog.ClickHandler
import app.storelist.ExpandLayoutRunnable

class FilterGroupItem(
    viewModel: StoreSearchViewModel,
    filterViewModel: StoreFilterViewModel3
) : PreferencesHolder(viewModel, productFilterViewModel = filterViewModel) {
    val filterType = viewModel.filterType
    private lateinit var contentBinding: ViewStoreListFilterGroupBinding
    private val adapter =
        com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    fun setTypes(types: List<@JvmWildcard com.xwray.groupie.Item<*>>) {
        // Clearing first means each call replaces the rows outright rather than diffing against
        // the old ones.
        adapter.clear()
        adapter.update(types)
        with(binding.expandableLayout) {
            // Only an expanded card gets the runnable; a collapsed card is left as it is.
            if (isExpanded) {
                post(ExpandLayoutRunnable(this, 1))
            }
        }
    }

    /**
     * Any two FilterGroupItem instances count as the same content, even when their filter types
     * differ.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean = (other as? FilterGroupItem) != null

    override fun bind(viewBinding: ExpandableCardBinding, position: Int) {
        super.bind(viewBinding, position)
        binding.viewModel = viewModel
        // viewStub is null once the stub has been inflated, so a later bind skips inflating the
        // content again.
        binding.content.viewStub?.run {
            layoutResource = contentLayoutRes
            inflate()
        }
        binding.itemsLayout.setOnClickListener(ClickHandler(this, 8))
        with(binding.expandableLayout) {
            post(ExpandableLayoutRunnable(this, 2))
        }
        // SharedHolder is emitted on expandFilterItemSubject on every bind, not just the first.
        viewModel.expandFilterItemSubject.onNext(SharedHolder)
        // The cast relies on contentLayoutRes inflating a ViewStoreListFilterGroupBinding layout.
        // The inner list then shows this card's adapter in a vertical LinearLayoutManager.
        contentBinding = (viewBinding.content.binding as ViewStoreListFilterGroupBinding).apply {
            val layoutManager = LinearLayoutManager(viewBinding.root.context)
            list.layoutManager = layoutManager
            list.adapter = adapter
        }
    }
}
