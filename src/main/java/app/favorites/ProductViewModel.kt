/*
 * Holds a shared holder stream that replays its latest value to new subscribers.
 */
package app.favorites

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ProductViewModel : ViewModel() {
    val subject: BehaviorSubject<SharedHolder> = BehaviorSubject.create()
}
