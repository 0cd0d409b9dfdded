/*
 * Wraps one menu target as an icon row and binds that target and the shared view model into the
 * icon cell layout. Two items count as the same row, and as having the same content, only when
 * they hold the identical target object, so the list diff compares rows by reference alone.
 */
package app.member

import app.checkout.ClickTarget
import app.checkout.MembershipViewModel
import app.binding.ImageActionBinding2
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MemberMenuIconItem(
    val memberMenu: ClickTarget,
    val viewModel: MembershipViewModel
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_member_icon_item

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other !is MemberMenuIconItem) false else other.memberMenu === memberMenu
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val b = viewBinding as ImageActionBinding2
        b.setPrimaryModel(memberMenu)
        b.setSecondaryModel(viewModel)
        b.executePendingBindings()
    }
}
