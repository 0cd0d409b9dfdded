/*
 * A row that holds a nested RecyclerView of modal buttons. On each bind it reads the group data's
 * children and chooses a horizontal linear layout when isSwipe is set, or a wrapping, centered
 * flexbox layout otherwise. It then installs a fresh GroupAdapter and adds a ButtonWithModalCell
 * for each child that is ButtonWithModalLayoutData. Every child cell gets the same list view
 * model, and identity and content both compare the group data.
 */
package app.cms.cells

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.adapter.viewbinding.ViewBindingItemBase
import app.binding.ContentBinding
import app.cms.layout.ButtonModalGroupData
import app.cms.layout.ButtonWithModalLayoutData
import app.search3.BaseProductListViewModel
import app.search3.ProductListViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorritor.my.catalogue.R

class ButtonWithModalGroupCell(val data: ButtonModalGroupData, viewModel: ProductListViewModel) :
    ViewBindingItemBase() {

    val viewModel: BaseProductListViewModel = viewModel

    override fun getLayout(): Int {
        return R.layout.layout_button_with_modal_group
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is ButtonWithModalGroupCell && data == other.data
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as ContentBinding
        // When children is null nothing is touched, so a recycled view keeps whatever layout
        // manager and adapter an earlier bind left on it.
        data.children?.let { it ->
            val recyclerView = binding.listView
            val manager = if (data.isSwipe) {
                // In swipe mode the list wraps its width so the buttons can run past the screen
                // and scroll sideways.
                recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                recyclerView.layoutParams.width = 0
                FlexboxLayoutManager(recyclerView.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.CENTER
                    alignItems = AlignItems.CENTER
                }
            }
            recyclerView.layoutManager = manager
            // Nested scrolling is switched off so that the inner list does not take part in the
            // outer list's nested scrolling.
            recyclerView.isNestedScrollingEnabled = false
            // A new adapter on every bind drops the cells of the previous bind, so a reused view
            // never shows children twice.
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>()
            // map is used only for its side effect and its result is dropped; children of any
            // other type are skipped without error.
            it.map { item ->
                (item as? ButtonWithModalLayoutData)?.let { modalData ->
                    (recyclerView.adapter as? GroupAdapter<GroupieViewHolder>)?.add(
                        ButtonWithModalCell(
                            modalData,
                            viewModel
                        )
                    )
                }
            }
        }
    }

    override fun createViewBinding(view: View): ViewBinding {
        return ContentBinding.bind(view)
    }
}
