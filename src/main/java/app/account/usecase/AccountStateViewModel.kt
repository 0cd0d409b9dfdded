package app.account.usecase

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import tr.b_2

/**
 * The relays are public vals, so callers reach them directly with no wrapping methods.
 */
class AccountStateViewModel : ViewModel() {
    val stateRelay = b_2.create<SharedHolder>()
    val eventRelay = b_2.create<SharedHolder>()
}
