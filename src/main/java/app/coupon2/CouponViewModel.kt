/*
 * Holds the brighten toggle for data binding. Each toggleBrighten call publishes the current state
 * first, then flips the enabled flag and swaps the label.
 */
package app.coupon2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.subjects.PublishSubject

class CouponViewModel : ViewModel() {

    val brightenState = PublishSubject.create<Boolean>()
    @JvmField
    val brightenLabel = ObservableInt(R.string.text_brighten_display)
    @JvmField
    val brightenEnabled = ObservableBoolean(false)

    fun toggleBrighten() {
        val brightnessOriginal = brightenEnabled.get()
        // Subscribers get the old value: false on the first call, after which brightenEnabled
        // becomes true.
        brightenState.onNext(brightnessOriginal)

        if (brightenEnabled.get()) {
            brightenLabel.set(R.string.text_brighten_display)
            brightenEnabled.set(false)
        } else {
            brightenLabel.set(R.string.text_brighten)
            brightenEnabled.set(true)
        }
    }
}
