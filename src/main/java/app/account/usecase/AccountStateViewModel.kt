/*
 * Holds two publish subjects of SharedHolder values, each emitting only to subscribers present
 * when an item arrives.
 */
package app.account.usecase

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountStateViewModel : ViewModel() {
    val stateRelay = PublishSubject.create<SharedHolder>()
    val eventRelay = PublishSubject.create<SharedHolder>()
}
