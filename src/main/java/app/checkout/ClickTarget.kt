package app.checkout

import com.dorritor.my.catalogue.R

/**
 * An entry of the membership menu or a tappable membership element. titleRes is the entry's
 * label (titleArg, when set, is its format argument); icon is its image, and iconExtra the image
 * shown instead while it has something new (only used for COUPON).
 */
enum class ClickTarget(val titleRes: Int, val icon: Int, val iconExtra: Int = icon, val titleArg: String? = null) {
    STORE_LOCATOR(R.string.text_contextual_menu_store_locator_title, R.drawable.ic_contextual_store_locator),
    QUESTIONNAIRE(R.string.text_member_menu_questionnaire, R.drawable.ic_member_menu_questionnaire),
    FUN_CONTENTS(R.string.text_member_menu_fun_contents, R.drawable.ic_member_menu_fun_contents),
    HOW_TO_USE(R.string.text_member_menu_how_to_use, R.drawable.ic_member_menu_how_to_use),
    SHOPPING_GUIDE(R.string.text_member_menu_shopping_guide, R.drawable.ic_member_menu_shopping_guide),
    FAQ(R.string.text_faq, R.drawable.ic_member_menu_faq),
    TERMS_AND_CONDITIONS(R.string.text_termsof_conditions, R.drawable.ic_member_menu_terms),
    PRIVACY_POLICY(R.string.text_privacy_policy, R.drawable.ic_member_menu_privacy),
    SPECIFIED_COMMERCIAL_TRANSACTION(R.string.text_member_menu_commercial_transaction, R.drawable.ic_member_menu_terms),
    PRIVACY_SETTINGS(R.string.text_privacy_settings, R.drawable.ic_member_menu_privacy),
    IQ_CHAT(R.string.text_iq_chat_inquiry, R.drawable.ic_member_menu_chat),
    INFORMATION_SETTING(R.string.text_member_menu_information_setting, R.drawable.ic_member_menu_profile),
    ORDER_HISTORY(R.string.text_contextual_menu_order_history_title, R.drawable.ic_contextual_order_history),
    ORDER_HISTORY_PLST(R.string.text_orderhistory_title, R.drawable.ic_contextual_order_history),
    PURCHASE_HISTORY(R.string.text_purchase_history, R.drawable.ic_member_menu_purchase_history),
    COUPON(R.string.text_member_menu_coupon, R.drawable.ic_member_menu_coupon, R.drawable.ic_member_menu_coupon_new),
    ONLINE_STORE_SERVEY(R.string.text_member_menu_online_store_survey, R.drawable.ic_member_menu_questionnaire),
    APP_SETTING(R.string.text_member_menu_app_setting, R.drawable.ic_member_menu_app_setting),
    PERSONALIZED_STORE_BANNER(R.string.text_member_menu_personalized_store, R.drawable.ic_contextual_store_locator),
    TICKER(R.string.text_member_menu_ticker, R.drawable.ic_member_menu_ticker);

    companion object {
        /** The text menu of the PLST brand, which has no flag-dependent entries. */
        val PLSTMenuList: List<ClickTarget> = listOf(STORE_LOCATOR, HOW_TO_USE, FAQ, TERMS_AND_CONDITIONS, PRIVACY_POLICY)

        /** The icon menu of the PLST brand, whose order history is the PLST one. */
        val PLSTIconList: List<ClickTarget> = listOf(INFORMATION_SETTING, ORDER_HISTORY_PLST, PURCHASE_HISTORY, COUPON, APP_SETTING)
    }
}
