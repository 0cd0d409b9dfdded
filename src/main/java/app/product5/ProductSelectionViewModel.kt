/*
 * Holds the state bound by a load and refresh screen: click streams for the two buttons, plus
 * title, description, progress and message fields. @JvmField exposes each one as a plain public
 * field rather than through a getter.
 */
package app.product5

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

internal class ProductSelectionViewModel : ViewModel() {
    @JvmField
    val onLoadClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    @JvmField
    val onRefreshClicks: PublishSubject<SharedHolder> = PublishSubject.create()
    @JvmField
    val titleText: ObservableField<String> = ObservableField("")
    @JvmField
    val descriptionText: ObservableField<String> = ObservableField("")
    @JvmField
    val progressValue: ObservableField<Float> = ObservableField(0.0f)
    @JvmField
    val message: ObservableField<String> = ObservableField("")
}
