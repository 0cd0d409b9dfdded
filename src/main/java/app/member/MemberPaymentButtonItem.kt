package app.member

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.binding.ActionButtonBinding2
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.xwray.groupie.databinding.BindableItem

/**
 * The membership tab's pay row: its button opens the payment methods screen (the registered cards, bank accounts and
 * d-payment, a new one added there, and the pay settings).
 */
class MemberPaymentButtonItem : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_member_payment_button

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val b = viewBinding as ActionButtonBinding2
        b.executePendingBindings()
        // The binding's own click callback does nothing; the row's button starts the screen.
        b.actionButton.setOnClickListener { it.context.startActivity(Intent(it.context, CardListActivity::class.java)) }
    }
}
