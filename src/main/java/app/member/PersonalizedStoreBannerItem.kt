/*
 * Binds the membership view model into the banner's layout each time the row is bound, so the
 * banner reads its values from that model.
 */
package app.member

import app.binding.PersonalizedStoreBinding
import app.checkout.MembershipViewModel
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/** The personalized-store banner of the membership menu; its tap reaches the model as PERSONALIZED_STORE_BANNER. */
class PersonalizedStoreBannerItem(val viewModel: MembershipViewModel) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.view_membership_personalized_store_banner

    /**
     * Any two banner items count as the same row, whatever model each holds.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PersonalizedStoreBannerItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as PersonalizedStoreBinding).setItemModel(viewModel)
        // Applies the bound model at once rather than on the next frame.
        viewBinding.executePendingBindings()
    }
}
