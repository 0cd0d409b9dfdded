package app.member

import app.checkout.ClickTarget
import app.checkout.MembershipViewModel
import app.binding.OptionBinding2
import com.dorritor.my.catalogue.R
import gp.i_2
import h1.ViewDataBinding
import hp.a_2

class MemberMenuItem(
    val memberMenu: ClickTarget,
    val viewModel: MembershipViewModel
) : a_2() {

    override fun e(): Int = R.layout.cell_member_item

    override fun r(other: i_2): Boolean = s(other)

    override fun s(other: i_2): Boolean {
        // True only for another MemberMenuItem holding the very same ClickTarget instance, because
        // references are compared rather than equals().
        return if (other !is MemberMenuItem) false else other.memberMenu === memberMenu
    }

    override fun w(viewBinding: ViewDataBinding, position: Int) {
        val b = viewBinding as OptionBinding2
        val first = viewModel.primaryMenuItems.first()
        // Only the first entry of primaryMenuItems matches here, and first() throws when that list
        // is empty.
        val selected = (memberMenu === first)
        b.setSelected(!selected)
        b.setEnabled(selected)
        b.setOptionData(memberMenu)
        b.setOptionItem(viewModel)
        b.H()
    }
}
