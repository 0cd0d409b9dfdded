/*
 * Recommended-store group header that binds its inflated content stub to a vertical list backed by
 * its own GroupAdapter, and always shows expanded.
 */
package app.storeselection

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AdapterItem
import app.adapter.GroupAdapter
import app.adapter.ViewHolder
import app.binding.LayoutRecommendStoreGroupHeaderBinding
import app.binding.ViewRecommendStoreListGroupBinding
import app.model.selection.ResultViewModel
import app.storelist.RecommendStoreGroupHeader

class RecommendStoreGroupItem(viewModel: ResultViewModel) :
    RecommendStoreGroupHeader(viewModel) {

    /**
     * Any two instances count as the same item, so list diffing treats the group as one fixed row.
     */
    override fun isSameAs(other: AdapterItem<*>) = other is RecommendStoreGroupItem

    override fun bind(viewBinding: LayoutRecommendStoreGroupHeaderBinding, position: Int) {
        super.setupHeader(viewBinding)
        // The cast needs the content stub to be inflated already with this layout; otherwise it
        // throws.
        contentBinding = viewBinding.contentStub.binding as ViewRecommendStoreListGroupBinding
        with(contentBinding.recyclerView) {
            contentBinding.recyclerView.run {
                layoutManager =
                    LinearLayoutManager(viewBinding.root.context)
                adapter = this@RecommendStoreGroupItem.adapter
            }
        }
        viewBinding.isExpanded = true
    }

    /**
     * Created once per item, so each rebind attaches the same adapter and keeps its contents.
     */
    private val adapter = GroupAdapter<ViewHolder>()
    private lateinit var contentBinding: ViewRecommendStoreListGroupBinding
}
