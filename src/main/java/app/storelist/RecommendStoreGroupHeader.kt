/*
 * Base for a collapsible list header. Subclasses call bindHeader from bind: it keeps the binding,
 * inflates the group body into the view stub, restores the stored expanded state, routes title
 * clicks to an order click handler and signals the result view model's subject. The header cell
 * layout is fixed, and its view holder is kept out of recycling.
 */
package app.storelist

import android.view.View
import com.xwray.groupie.databinding.GroupieViewHolder
import app.binding.ExpandableBinding2
import com.xwray.groupie.databinding.BindableItem
import app.order.OrderClickHandler
import app.productsearch.filter.ExpandableLayoutRunnable
import app.config.SharedHolder
import app.model.selection.ResultViewModel
import com.dorritor.my.catalogue.R

abstract class RecommendStoreGroupHeader(val viewModel: ResultViewModel): BindableItem<ExpandableBinding2>() {
    final override fun getLayout(): Int {
        return R.layout.cell_recommend_store_header
    }

    /**
     * With recycling off, this holder, with its inflated stub and expansion, is not reused for
     * another item.
     */
    final override fun createViewHolder(itemView: View): GroupieViewHolder<ExpandableBinding2> {
        return super.createViewHolder(itemView).apply {
            //SET RECYCLABLE FALSE
            setIsRecyclable(false)
        }
    }

    /**
     * Layout inflated into the binding's view stub on the first bind.
     */
    private val layoutRes = R.layout.view_recommend_store_list_group

    var headerBinding: ExpandableBinding2? = null

    /**
     * Starts expanded and lives on the item, not the view, so each new binding is set from it.
     */
    var expanded = true

    /** The same state as [expanded], under the name the click handler reads and flips. */
    @set:JvmName("assignIsExpanded")
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    open fun bindHeader(viewBinding: ExpandableBinding2) {
        headerBinding = viewBinding

        // viewStub is null once inflated, so the body is inflated at most once per view.
        viewBinding.handler.viewStub?.run {
            layoutResource = layoutRes
            inflate()
        }

        viewBinding.expanded = expanded
        viewBinding.titleView.setOnClickListener(OrderClickHandler(2, viewBinding, this))


        // Both runnables run after the current frame, in posting order; the expanding one is
        // queued only when the stored state is expanded.
        val layout = viewBinding.content
        layout.post(
            ExpandableLayoutRunnable(
                layout,
                1
            )
        )
        if (expanded) {
            layout.post(
                ExpandLayoutRunnable(
                    layout,
                    0
                )
            )
        }


        viewBinding.expanded = expanded
        // Signalled after each bind, so listeners hear of every rebind of the header.
        viewModel.subject.onNext(SharedHolder)

    }

    companion object {
        const val initialCount = 0
    }

}
