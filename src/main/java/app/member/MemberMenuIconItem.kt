package app.member

import app.checkout.ClickTarget
import app.checkout.MembershipViewModel
import app.binding.ImageActionBinding2
import com.dorritor.my.catalogue.R
import gp.i_2
import h1.ViewDataBinding
import hp.a_2

class MemberMenuIconItem(
    val memberMenu: ClickTarget,
    val viewModel: MembershipViewModel
) : a_2() {

    override fun e(): Int = R.layout.cell_member_icon_item

    override fun r(other: i_2): Boolean = s(other)

    override fun s(other: i_2): Boolean {
        // Matches only another MemberMenuIconItem with the identical ClickTarget reference, so the
        // two menu item classes never match each other.
        return if (other !is MemberMenuIconItem) false else other.memberMenu === memberMenu
    }

    override fun w(viewBinding: ViewDataBinding, position: Int) {
        val b = viewBinding as ImageActionBinding2
        b.setPrimaryModel(memberMenu)
        b.setSecondaryModel(viewModel)
        b.H()
    }
}
