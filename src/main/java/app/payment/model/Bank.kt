package app.payment.model

import app.ui.extensions.TextConverter

/** One bank of the bank selection list. */
data class Bank(
    val type: BankType,
    val bankCode: String?,
    val bankName: String?,
    val status: String?,
    val termsUrl: String?
) {
    /** A bank takes new account registrations only while its status is "1". */
    val isActive: Boolean get() = status == "1"

    /** The name in NFKC form, as the search query is normalized. */
    val searchName: Lazy<String> = lazy { TextConverter.normalizeToNfkc(bankName ?: "") }

    /** The name in katakana, so a query typed in hiragana finds it too. */
    val searchKana: Lazy<String> = lazy { TextConverter.toKatakana(searchName.value) }

    /** The bank code, which users may type in place of the name. */
    val searchAlias: Lazy<String> = lazy { bankCode ?: "" }
}
