/*
 * Binds one menu target and the shared view model into an option cell; row identity and content
 * both compare the target by reference only.
 */
package app.member

import app.checkout.ClickTarget
import app.checkout.MembershipViewModel
import app.binding.OptionBinding2
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MemberMenuItem(
    val memberMenu: ClickTarget,
    val viewModel: MembershipViewModel
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_member_item

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other !is MemberMenuItem) false else other.memberMenu === memberMenu
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val b = viewBinding as OptionBinding2
        // Only the target that is the identical object to the first entry of primaryMenuItems is
        // bound enabled and not selected; every other target is bound selected and disabled. The
        // first entry is read again on each bind.
        val first = viewModel.primaryMenuItems.first()
        val selected = (memberMenu === first)
        b.setSelected(!selected)
        b.setEnabled(selected)
        b.setOptionData(memberMenu)
        b.setOptionItem(viewModel)
        b.executePendingBindings()
    }
}
