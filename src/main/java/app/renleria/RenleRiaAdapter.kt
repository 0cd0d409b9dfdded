/*
 * Turns a list of user styles into paging rows and builds the filter header shown above them. Each
 * submission rebuilds the whole row list: the header marker, then a placeholder row, then one
 * content row per style. The header view binds the fragment-scoped filter store and the
 * activity-scoped filter view model, and gives its chip list cells that share both.
 */
package app.renleria

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewRenleRiaListFilterBinding
import app.filter.hint.SubFilterChipCell
import app.model.review.FilterType
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.RenleRiaViewModel
import app.product6.UserStyleItem2
import com.quamenix.design.paging.PagingAdapter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class RenleRiaAdapter(
    factory: StylingHintListFactory,
    private val viewModel: RenleRiaFilterStore,
    private val filterViewModel: RenleRiaViewModel
) : PagingAdapter<ListItem>(factory, false, 20) {

    /**
     * submitContent always adds the header and placeholder rows, so an empty content list leaves
     * exactly two items and counts as empty.
     */
    override val isEmpty: Boolean get() = items.size <= 2

    fun submitContent(content: List<UserStyleItem2>) {
        val listItems = ArrayList<ListItem>()
        listItems.add(HeaderItem)
        listItems.add(RenleRiaListPlaceholderItem)
        listItems.addAll(content.map { RenleRiaListContentItem(it) })
        submitContents(listItems.toList(), true)
    }

    override fun createHeaderView(parent: RecyclerView): View {
        val binding =
            ViewRenleRiaListFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        with(binding) {
            headerItem = viewModel
            itemList = filterViewModel
            // Chips appear in the order gender, height, size, color.
            val cells = listOf(
                    SubFilterChipCell(FilterType.GENDER, viewModel, filterViewModel),
                    SubFilterChipCell(FilterType.HEIGHT, viewModel, filterViewModel),
                    SubFilterChipCell(FilterType.SIZE, viewModel, filterViewModel),
                    SubFilterChipCell(FilterType.COLOR, viewModel, filterViewModel)
            )
            listView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                clear()
                addAll(cells)
            }
        }

        return binding.root
    }
}
