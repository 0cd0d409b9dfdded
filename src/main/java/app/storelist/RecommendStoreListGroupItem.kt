/*
 * Header item whose expandable body holds a nested recycler list. Each bind runs the shared header
 * setup, then points the inflated body's recycler at this item's one adapter with a vertical
 * linear layout.
 */
package app.storelist

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ExpandableBinding2
import app.binding.RecyclerBinding16
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import app.model.selection.ResultViewModel

class RecommendStoreListGroupItem(viewModel: ResultViewModel)
    : RecommendStoreGroupHeader(viewModel) {

    lateinit var contentBinding: RecyclerBinding16

    val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Any two instances count as the same item, so a diff treats a replacement group as the same
     * entry.
     */
    override fun isSameAs(other: Item<*>)  = other is RecommendStoreListGroupItem

    override fun bind(viewBinding: ExpandableBinding2, position: Int) {
        bindHeader(viewBinding)

        // The cast depends on bindHeader having just inflated the stub with the group layout.
        contentBinding = viewBinding.handler.binding as RecyclerBinding16

        contentBinding.recyclerView.layoutManager = LinearLayoutManager(
            viewBinding.root.context
        )
        contentBinding.recyclerView.adapter = adapter


    }

    companion object {
        const val INITIAL = 0
    }


}
