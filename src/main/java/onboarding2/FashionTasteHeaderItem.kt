/*
 * Groupie row that shows one section title above a nested three-column grid of fashion taste cells
 * built from the pair's list. Each bind creates a fresh GroupAdapter and wires it into the inner
 * RecyclerView. It then fills the adapter with one FashionTasteItem per model, passing the section
 * title down to each cell.
 */
package onboarding2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.category.OnboardingFashionTasteModel
import app.binding.ListSectionBinding
import onboarding.OnboardingViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class FashionTasteHeaderItem(
    val header: Pair<String, List<OnboardingFashionTasteModel>>,
    val viewModel: OnboardingViewModel
) : BindableItem<ListSectionBinding>() {

    override fun getLayout() = R.layout.cell_new_onboarding_fashion_taste_header_item

    override fun bind(viewBinding: ListSectionBinding, position: Int) {
        viewBinding.adapter = viewModel
        viewBinding.title.text = header.first
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        with(viewBinding.recycler) {
            val layoutManager = GridLayoutManager(context, 3).apply {
                // Uses the adapter's span lookup so each item can set how many of the three
                // columns it fills.
                spanSizeLookup = groupAdapter.spanSizeLookup
            }
            setLayoutManager(layoutManager)
            setAdapter(groupAdapter)
        }
        groupAdapter.update(header.second.map {
            FashionTasteItem(header.first, it, viewModel)
        })
    }

    override fun initializeViewBinding(view: View): ListSectionBinding {
        return ListSectionBinding.bind(view)
    }
}
