/*
 * Holds three publish subjects that carry optional Bundles for navigation, back and refresh
 * events, plus observable size and colour selections that both start as empty strings.
 */
package app.product5

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import androidx.databinding.ObservableField
import android.os.Bundle
import io.reactivex.rxjava3.subjects.PublishSubject

internal class ProductDetailViewModel3(
        private val firebaseAnalyticsManager: AnalyticsTracker3
) : ViewModel() {

    /**
     * A PublishSubject delivers only the events that are emitted after a subscriber attaches.
     */
    val navigationSubject: PublishSubject<Bundle?> = PublishSubject.create()
    val backSubject: PublishSubject<Bundle?> = PublishSubject.create()
    val refreshSubject: PublishSubject<Bundle?> = PublishSubject.create()
    val selectedSizeState: ObservableField<String> = ObservableField("")
    val selectedColorState: ObservableField<String> = ObservableField("")


}
