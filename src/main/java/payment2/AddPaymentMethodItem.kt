/*
 * Supplies a Groupie row that inflates the add-payment-method button layout and gives its data
 * binding the shared card-list view model and one payment method, so the layout's binding
 * expressions decide what the row shows and does.
 */
package payment2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.payment.cardform.AddPaymentMethodBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem

class AddPaymentMethodItem(
    val viewModel: CardListViewModel,
    val paymentMethod: PaymentMethod,
) : BindableItem<ViewDataBinding>() {

    override fun initializeViewBinding(view: View): ViewDataBinding = AddPaymentMethodBinding.bind(view)

    override fun getLayout(): Int = R.layout.lib_payment_button_add_payment_method

    override fun bind(binding: ViewDataBinding, position: Int) {
        // This cast holds because initializeViewBinding always binds the view as
        // AddPaymentMethodBinding.
        val b = binding as AddPaymentMethodBinding
        b.setViewModel(viewModel)
        b.setPaymentMethod(paymentMethod)
    }
}
