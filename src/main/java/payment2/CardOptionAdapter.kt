/*
 * Fills the option list inside the card bottom sheet. The account decides which CardOptionType row
 * set is used, and that set may be trimmed or have its first image swapped; each bound row then
 * gets a title, an icon, an enabled flag and a click listener. Listeners keep a reference to the
 * adapter and read its account and viewModel when tapped, so every tap reaches the shared
 * CardListViewModel. Add rows are disabled, and show a limit message instead of their title, once
 * the view model's counts reach their caps.
 */
package payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.cardform.CardOptionBinding
import com.dorritor.my.catalogue.R
import payment.account.PaymentCard
import androidx.core.content.ContextCompat

class CardOptionAdapter(val account: PaymentCard?, val viewModel: CardListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These overrides must be declared above displayItems, because properties initialise top to
     * bottom; if they came after it, their null initialisers would erase what its initializer
     * stores. While they are null, the enum's own lists are used.
     */
    private var itemTitles: List<Int>? = null
    private var itemImages: List<Int>? = null

    /**
     * A default account gets DEFAULT, any other account gets NORMAL with its first image replaced
     * by getNormalImageRes, and a null account gets ADD.
     */
    val displayItems = when {
        account != null -> {
            if (account.isDefault) {
                CardOptionType.DEFAULT
            } else {
                CardOptionType.NORMAL.apply {
                    itemImages = images.toMutableList().apply { this[0] = getNormalImageRes(account) }
                }
            }
        }
        else -> {
            CardOptionType.ADD.apply {
                // Without a registered card manager, entry 1 is dropped from both lists and every
                // later row moves up one; the ADD branch of onBindViewHolder checks the same
                // status so that listeners stay aligned with rows.
                if (!viewModel.cardManager.status.isRegistered) {
                    itemTitles = titles.toMutableList().apply { removeAt(1) }
                    itemImages = images.toMutableList().apply { removeAt(1) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return (itemTitles ?: displayItems.titles).size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as CardOptionViewHolder
        val binding = optionHolder.binding
        val context = binding.root.context
        var title = context.getString((itemTitles ?: displayItems.titles)[position])
        val image =
            ContextCompat.getDrawable(context, (itemImages ?: displayItems.images)[position])
        var enabled = true
        when (displayItems) {
            CardOptionType.NORMAL -> {
                if (position == 0) {
                    binding.root.setOnClickListener(CardSelectClickListener(this, position))
                } else {
                    // Row 1 (remove) selects the adapter's account, as the default card's row does.
                    binding.root.setOnClickListener(CardItemClickListener(this, 0))
                }
            }

            CardOptionType.DEFAULT -> {
                if (position == 0) {
                    binding.root.setOnClickListener(CardOptionClickListener(this, position))
                } else {
                    binding.root.setOnClickListener(CardItemClickListener(this, 0))
                }
            }

            CardOptionType.ADD -> {
                when (position) {
                    0 -> {
                        // The bank row allows one bank account: with a count of 0 it is enabled,
                        // and at 1 it is disabled and shows the up-to-1 message; its listener is
                        // attached in both cases.
                        enabled =
                            viewModel.bankAccountCount.value < 1
                        if (!enabled) {
                            title = context.getString(R.string.text_selnolin_regist_bankpay_up_to_1)
                        }
                        binding.root.setOnClickListener { viewModel.selectPaymentMethod(PaymentMethod.BANK) }
                    }
                    1 -> {
                        // When registered, this row is the kept entry 1 and goes to the DPAY flow,
                        // disabled once dPayRegistered is true. When unregistered, the credit-card
                        // row has moved into this slot, so it uses the credit-card rule.
                        if (viewModel.cardManager.status.isRegistered) {
                            enabled = !viewModel.dPayRegistered.value
                            if (!enabled) {
                                title =
                                    context.getString(R.string.text_selnolin_register_d_pay_up_to_01)
                            }
                            binding.root.setOnClickListener(
                                CardOptionClickListener(
                                    this,
                                    position
                                )
                            )
                        } else {
                            // Credit cards are capped at two: with creditCardCount 1 the row is
                            // enabled, and with 2 it is disabled and titled with the up-to-2
                            // message.
                            enabled =
                                viewModel.creditCardCount.value < 2
                            if (!enabled) {
                                title = context.getString(R.string.text_selnolin_regist_credit_card_up_to_2)
                            }
                            binding.root.setOnClickListener(
                                CardItemClickListener(
                                    this,
                                    position
                                )
                            )
                        }
                    }
                    else -> {
                        enabled =
                            viewModel.creditCardCount.value < 2
                        if (!enabled) {
                            title = context.getString(R.string.text_selnolin_regist_credit_card_up_to_2)
                        }
                        binding.root.setOnClickListener(CardSelectClickListener(this, position))
                    }
                }
            }
            else -> {
            }
        }
        // Title, image and enabled are written only when the drawable resolves, so a null drawable
        // leaves the binding with the values it already had.
        if (null != image) {
            binding.setTitle(title)
            binding.setItemImage(image)
            binding.setEnabled(enabled)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This always creates a CardOptionViewHolder, which is what makes the cast in
        // onBindViewHolder hold; viewType is ignored.
        return CardOptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lib_payment_cell_card_option,
                parent,
                false
            )
        )
    }

    class CardOptionViewHolder(val binding: CardOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
