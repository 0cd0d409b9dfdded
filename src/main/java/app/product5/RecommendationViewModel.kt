/*
 * Observable fields and click streams for a recommendation dialog: title, subtitle, price, color
 * and size text, loading and error state, and dialog and progress flags.
 */
package app.product5

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class RecommendationViewModel : ViewModel() {
    val titleText: ObservableField<String> = ObservableField("")
    val subtitleText: ObservableField<String> = ObservableField("")
    val priceText: ObservableField<String> = ObservableField("")
    val colorText: ObservableField<String> = ObservableField("")
    val sizeText: ObservableField<String> = ObservableField("")
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    val errorText: ObservableField<String> = ObservableField("")
    val showDialog = ObservableBoolean(false)
    val showProgress = ObservableBoolean(false)
    /**
     * These PublishSubjects deliver a click only to subscribers present when it is emitted, and
     * earlier clicks are not replayed.
     */
    val onRetryClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    val onCloseClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    val selectClicks: PublishSubject<SharedHolder> = PublishSubject.create()
}
