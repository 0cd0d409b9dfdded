/*
 * Copies every text change into the card form's smsAuthViewModel smsCode; nothing happens while
 * that view model is null, and the owner must be a CardFormFragment.
 */
package app.search

import app.payment.cardform.CardFormFragment

class SearchTextWatcher(private val owner: Owner): i1.i_2.c_2 {

  interface Owner

  override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    val cardFormFragment = owner as CardFormFragment
    val smsAuthViewModel = cardFormFragment.smsAuthViewModel
    if (smsAuthViewModel != null) {
      smsAuthViewModel.smsCode.s(text.toString())
    }
  }
}
