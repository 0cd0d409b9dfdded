/*
 * Builds the rows of the card list section and reorders them when the selected card changes. The
 * viewModel, adapter and cardListSection fields are lateinit and must be assigned before
 * buildItems, selectAccount or showEmpty runs. Those three methods all edit the shared items list
 * and then push it to cardListSection. The placeholder and error sections are kept in nullable
 * fields and read back through non-null properties.
 */
package payment2

import payment.account.PaymentCard
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.Group

/**
 * カードリスト、支払方法表示のイベントコントローラ.
 */
class CardListController {

    lateinit var viewModel: CardListViewModel
    val dispatcher: List<Group> = emptyList()
    lateinit var adapter: DetachingAdapter<GroupieViewHolder>

    val items = ArrayList<Group>()
    lateinit var cardListSection: Section
    var secondSection: Section? = null
    var thirdSection: Section? = null

    fun buildItems() {
        items.clear()
        val viewModel: CardListViewModel = viewModel

        items.add(UsageLimitItem(viewModel))
        // 銀行口座ボタンの表示部
        items.add(
            AddPaymentMethodItem(
                viewModel,
                PaymentMethod.BANK
            )
        )

        // dPayボタンの表示部
        if (viewModel.cardManager.settings.dpayEnabled) {
            // The DPAY button is added only when dpayEnabled is set, so the list holds three rows
            // without it and four rows with it.
            items.add(
                AddPaymentMethodItem(
                    viewModel,
                    PaymentMethod.DPAY
                )
            )
        }

        // カードボタンの表示部
        items.add(
            AddPaymentMethodItem(
                viewModel,
                PaymentMethod.CREDITCARD
            )
        )
        // Replaces the section body with items, and Groupie diffs the new rows against the
        // previous ones.
        cardListSection.update(items, true)
    }

    // 選択中のカードを切り替え、選択前と選択後のアイテムの位置を入れ替える
    fun selectAccount(account: PaymentCard) {
        var oldItemIndex: Int? = null
        var newItemIndex: Int? = null

        // The chosen account is compared first, so reselecting it keeps it selected and leaves
        // oldItemIndex null.
        items.filterIsInstance<PaymentCellItem<*>>()
            .forEach { paymentMethodItem ->
                if (paymentMethodItem.getItem() == account) {
                    paymentMethodItem.setSelected(true)
                    newItemIndex = items.indexOf(paymentMethodItem)
                } else if (paymentMethodItem.getItem().selected) {
                    paymentMethodItem.setSelected(false)
                    oldItemIndex = items.indexOf(paymentMethodItem)
                } else {
                    paymentMethodItem.setSelected(false)
                }
            }

        // Rows are swapped only when both a previously selected row and the chosen row were found.
        // For example, with the old row at index 3 and the new one at index 1, the chosen card
        // moves to 3 and the old one to 1.
        if (oldItemIndex != null && newItemIndex != null) {
            val tmp = items[oldItemIndex!!]
            items[oldItemIndex!!] = items[newItemIndex!!]
            items[newItemIndex!!] = tmp
        }

        cardListSection.update(items, true)
    }

    /** The loading placeholder's section, shown under the cards. */
    var placeholderSection: Section
        get() = secondSection!!
        set(value) {
            secondSection = value
        }

    /** The error placeholder's section, shown last. */
    var errorSection: Section
        get() = thirdSection!!
        set(value) {
            thirdSection = value
        }

    /** Without accounts the list holds only the add-payment-method rows. */
    fun showEmpty() {
        buildItems()
    }
}
