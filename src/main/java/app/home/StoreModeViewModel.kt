/*
 * Holds the store mode signals a screen subscribes to: storeModeSubject replays its latest signal
 * to new subscribers, while menuEvents only passes on new ones.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import app.storemode.StoreModeUseCase

class StoreModeViewModel(val storeModeUseCase: StoreModeUseCase) : ViewModel() {

    val storeModeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<SharedHolder> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /** Sent to the scan action menu before the payment sheet opens. */
    val menuEvents: io.reactivex.rxjava3.subjects.PublishSubject<app.config.Signal> =
        io.reactivex.rxjava3.subjects.PublishSubject.create()

    public override fun onCleared() {
        // A disposed CompositeDisposable disposes at once anything added to it later.
        disposables.dispose()
        storeModeUseCase.dispose()
    }
}
