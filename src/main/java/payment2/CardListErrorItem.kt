/*
 * Supplies a Groupie row that shows the card-list error layout; bind only casts to
 * CardListErrorBinding and sets nothing, so everything the row shows comes from the layout itself.
 */
package payment2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.payment.cardform.CardListErrorBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem

class CardListErrorItem : BindableItem<ViewDataBinding>() {

    override fun initializeViewBinding(view: View): ViewDataBinding = CardListErrorBinding.bind(view)

    override fun getLayout(): Int = R.layout.lib_payment_cell_card_list_error

    override fun bind(binding: ViewDataBinding, position: Int) =
        (binding as CardListErrorBinding).let {

        }
}
