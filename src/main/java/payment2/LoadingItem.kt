package payment2

import cardform.LibPaymentViewCardListLoadingBinding
import com.dorritor.my.catalogue.R

/**
 * カードリストのローディングのアイテム.
 */
internal class LoadingItem : hp.a_2<LibPaymentViewCardListLoadingBinding>() {
    override fun e(): Int = R.layout.lib_payment_view_card_list_loading

    /**
     * The loading layout is static, so nothing is bound.
     */
    override fun w(binding: LibPaymentViewCardListLoadingBinding, position: Int) {
        // do nothing
    }
}
