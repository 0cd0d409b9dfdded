/*
 * Shows a bottom sheet for one saved payment account: it reads the account from the "account"
 * argument, sets the sheet title by card type and fills a one-column list with CardOptionAdapter.
 * The view model comes from the parent fragment's store, so the sheet acts on the same
 * CardListViewModel as the screen that opened it.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.factory.ViewModelHost
import app.payment.cardform.CardOptionDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import javax.inject.Inject
import payment.account.BankAccountCard
import payment.account.CardType
import payment.account.EmptyPaymentCard
import payment.account.PaymentCard

class CardOptionBottomSheet : BottomSheetDialogFragment(), ViewModelHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var parentViewModel: CardListViewModel

    /**
     * Looks up and casts the argument on every access; if the "account" entry is missing, the cast
     * fails.
     */
    val account: PaymentCard
        get() = (arguments?.getSerializable("account") as PaymentCard)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(CardListViewModel::class.java)

        val binding = CardOptionDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        account.run {
            when (this.type) {
                // Credit-card accounts must be EmptyPaymentCard and bank accounts must be
                // BankAccountCard, or the cast throws; every other type gets the d-pay title.
                CardType.CREDIT_CARD -> binding.setTitle((this as EmptyPaymentCard).cardBrand.displayName + numberText())
                CardType.BANK_ACCOUNT -> binding.setTitle((this as BankAccountCard).accountName)
                else -> binding.setTitle(requireContext().getString(R.string.text_d_pay))
            }
        }

        // Reading the getter once here means the argument lookup is not repeated for the adapter.
        val account = account

        binding.optionList.apply {
            adapter = CardOptionAdapter(account, parentViewModel)
            layoutManager = GridLayoutManager(context, 1)
        }

        return binding.root
    }

}
