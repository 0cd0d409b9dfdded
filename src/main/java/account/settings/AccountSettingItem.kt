/*
 * Lists the rows of the account settings menu, each with the string resource for its label. isLast
 * checks a row against both lists of a SettingGroup, and the companion holds the default order of
 * the setting rows.
 */
package account.settings

import androidx.annotation.StringRes

import com.dorritor.my.catalogue.R

enum class AccountSettingItem(@StringRes val label: Int) {
    EDIT_ACCOUNT(R.string.text_memberinfo_edit),
    EDIT_EMAIL(R.string.text_change_email_title),
    EDIT_PASSWORD(R.string.text_edit_pw_title),
    ORDER_SETTING(R.string.text_express_order_setting_title),
    CREDIT_CARD(R.string.text_creditcard_list),
    GIFT_CARD(R.string.text_uq_gift_card_balance_expire_date_check),
    ADDRESS_BOOK(R.string.text_addressbook_edit),
    CONFIRM_MYSIZE(R.string.text_mysize_confirm_edit),
    SUBMITTED_REVIEW(R.string.text_see_all_submited_review),
    LOGOUT(R.string.text_logout),
    WITHDRAW(R.string.text_withdraw_from_app_membership);

    /**
     * True when this item is the last of either the setting list or the logout list of the group.
     */
    fun isLast(group: SettingGroup): Boolean =
        this == group.settingItems.lastOrNull() || this == group.logoutItems.lastOrNull()

    /**
     * The default list has nine entries and omits LOGOUT and WITHDRAW. It holds only constants, so
     * listOfNotNull drops none of them and keeps this order.
     */
    companion object {
        @JvmField
        val setting: List<AccountSettingItem> = listOfNotNull(
            EDIT_ACCOUNT,
            EDIT_EMAIL,
            EDIT_PASSWORD,
            ORDER_SETTING,
            CREDIT_CARD,
            GIFT_CARD,
            ADDRESS_BOOK,
            CONFIRM_MYSIZE,
            SUBMITTED_REVIEW
        )
    }
}
