/*
 * Recomputes the register button state by calling updateSubmitEnabled on the view model whenever
 * an observed ObservableField changes; a change from any other Observable type throws
 * IllegalStateException naming the sender and the holder.
 */
package app.payment.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class CardFormListener(private val holder:ObservableField<*>,val viewModel: CardRegisterViewModel):Observable.OnPropertyChangedCallback()  {

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (sender) {
                is ObservableField<*> -> {
                    viewModel.updateSubmitEnabled()
                }
                else -> {
                    throw IllegalStateException(
                        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                                " which is not holder of listener: " + holder
                    )
                }
            }
        }
    }
