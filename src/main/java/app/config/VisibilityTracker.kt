package app.config

import a7.StreamPredicates
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds a visibility flag, starting as true, that [observeDebounced] sets back to true
 * 500 ms after the flag's stream emits.
 */
class VisibilityTracker {
  /**
   * Starts as true, so a subscriber gets true before any value is pushed.
   */
  val visible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

  /**
   * Each emission, delayed 500 ms, writes true back into visible. The caller holds the returned
   * subscription.
   */
  fun observeDebounced(): Disposable = ObservableFilter(visible, StreamPredicates.isFalse)
      .debounce(500, TimeUnit.MILLISECONDS)
      .subscribe(VisibilityForwarder(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

  /** Starts tracking, the same as [observeDebounced]. */
  fun start(): Disposable = observeDebounced()

  /** Starts tracking, the same as [observeDebounced]. */
  fun observe(): Disposable = observeDebounced()

  /** Starts tracking, the same as [observeDebounced]. */
  fun bind(): Disposable = observeDebounced()

  /** The same subscription, under the name the store details screen uses. */
  fun visible(): Disposable = observeDebounced()
}
