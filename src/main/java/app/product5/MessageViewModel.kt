package app.product5

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import tr.b_2

/**
 * Keeps text messages and value-less events on two separate streams.
 */
class MessageViewModel : ViewModel() {

    val messageSubject: b_2<String> = b_2.create()
    val eventSubject: b_2<SharedHolder> = b_2.create()

}
