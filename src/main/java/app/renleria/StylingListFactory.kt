/*
 * Maps paging contents into Groupie cards for a styling list: a user-style card for
 * UserStyleInfosItem contents and an image card for any other StylingItem. Both card kinds bind
 * the shared StylesViewModel and size their span from the resource column count. Only user-style
 * cards queue a name-width adjustment before drawing.
 */
package app.renleria

import android.content.res.Resources
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import app.binding.ImageItemBinding3
import app.binding.UserStylingItemBinding
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.product.viewmodel.StylesViewModel
import app.product6.StylingItem
import app.product6.UserStyleInfosItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class StylingListFactory(
        private val viewModel: StylesViewModel,
        resources: Resources) : PagingItemFactory<Any> {
    override fun getPageCount(): Int {
        return columnCount
    }

    override fun createEmptyItem(): Item<*>? = null

    override fun createHeaderItem(): Item<*> {
        TODO("Not implemented")
    }

    override fun createItem(content: Any): Item<*> {
        // The cast runs before the type check, so content that is not a StylingItem throws
        // ClassCastException before either branch is chosen.
        val item: StylingItem = content as StylingItem

        return when (content) {
            is UserStyleInfosItem -> UserStylingHolder(content, viewModel, columnCount)
            else -> DefaultStylingHolder(item, viewModel, columnCount)
        }
    }

    override fun createFooterItem(): Item<*> {
        TODO("Not implemented")
    }

    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_loading_now, 1)
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        TODO("Not implemented")
    }

    private val columnCount = resources.getInteger(R.integer.styling_list_column_num)

    private class UserStylingHolder(val item: UserStyleInfosItem, private val viewModel: StylesViewModel, val spanCount: Int) : BindableItem<ViewDataBinding>() {

        override fun getLayout() = R.layout.cell_user_styling_list_items

        // Integer division of position by spanCount, e.g. position 7 with spanCount 3 gives a span
        // of 2.
        override fun getSpanSize(position: Int, index: Int) = position / spanCount

        override fun isSameAs(other: Item<*>): Boolean {
            return (other is UserStylingHolder) && (other.item == item)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Diffing treats cards with an equal styleId as having identical content, so they are
            // not rebound.
            return (other is UserStylingHolder) && (other.item.styleId == item.styleId)
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as UserStylingItemBinding).also {
                it.item = item
                it.viewModel = viewModel
                viewBinding.nameView.apply {
                    // Queues a one-shot pre-draw adjuster that caps the name width once the
                    // sibling views are measured.
                    doOnPreDraw(UserStyleNameWidthAdjuster(viewBinding))
                }
            }
        }

    }



    private class DefaultStylingHolder(val item: StylingItem, private val viewModel: StylesViewModel, val spanCount: Int) : BindableItem<ViewDataBinding>() {

        override fun getLayout() = R.layout.cell_default_styling_list_items

        override fun getSpanSize(position: Int, index: Int): Int {
            return position / spanCount
        }

        override fun isSameAs(other: Item<*>): Boolean {
            return (other is DefaultStylingHolder) && (other.item == item)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Default cards match content on description alone, while user cards use styleId.
            return (other is DefaultStylingHolder) && (other.item.description == item.description)
        }

        /**
         * No width adjustment is queued here; the image layout gets only the item and the view
         * model.
         */
        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as ImageItemBinding3).also {
                it.item = item
                it.viewModel = viewModel
            }
        }
    }
}
