/*
 * A list row that only inflates the card list loading layout. bind leaves the view unchanged, so
 * everything shown comes from the layout itself.
 */
package payment2

import android.view.View
import cardform.LibPaymentViewCardListLoadingBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * カードリストのローディングのアイテム.
 */
internal class LoadingItem : BindableItem<LibPaymentViewCardListLoadingBinding>() {

    override fun initializeViewBinding(view: View): LibPaymentViewCardListLoadingBinding = LibPaymentViewCardListLoadingBinding.bind(view)
    override fun getLayout(): Int = R.layout.lib_payment_view_card_list_loading

    override fun bind(binding: LibPaymentViewCardListLoadingBinding, position: Int) {
        // do nothing
    }
}
