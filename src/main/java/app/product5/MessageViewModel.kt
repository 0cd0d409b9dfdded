/*
 * Holds two PublishSubjects, one for messages and one for events; each reaches only observers
 * subscribed before an emission.
 */
package app.product5

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class MessageViewModel : ViewModel() {

    val messageSubject: PublishSubject<String> = PublishSubject.create()
    val eventSubject: PublishSubject<SharedHolder> = PublishSubject.create()

}
