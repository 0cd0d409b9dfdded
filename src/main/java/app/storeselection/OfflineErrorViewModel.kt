/*
 * Shares one PublishSubject between the offline error sheet and its parent; a late subscriber
 * misses earlier events.
 */
package app.storeselection

import androidx.lifecycle.ViewModel
import app.config.SharedHolder as Event
import io.reactivex.rxjava3.subjects.PublishSubject

class OfflineErrorViewModel : ViewModel() {
    val events: PublishSubject<Event> = PublishSubject.create()
}
