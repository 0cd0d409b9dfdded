/*
 * Property-change callback that ignores propertyId and forwards every change from an
 * ObservableField sender as SharedHolder.
 */
package app.payment.card

import app.error2.SharedHolder
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Forward change events to [CardRegisterViewModel.cardAddedSubject]
 */
internal class ForwardChangeToCardAdded(
    private val observable: Observable,
    private val viewModel: CardRegisterViewModel
) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // A sender that is not an ObservableField throws IllegalStateException naming the
        // observable this callback was built for.
        check(sender is ObservableField<*>) {
            "onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $observable"
        }
        viewModel.cardAddedSubject.onNext(SharedHolder)
    }
}
