/*
 * Callback that FilterItemCell registers on loadingState; whenever the observed boolean turns
 * false it returns the label to normal weight and a down arrow, and a true value leaves the label
 * untouched.
 */
package app.productsearch.filter

import android.graphics.Typeface
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.binding.PayloadTextBinding
import app.binding2.getBooleanStateValue
import com.dorritor.my.catalogue.R

internal class FilterLabelListener(
    val holder: Observable,
    val binding: PayloadTextBinding,
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (sender) {
            is ObservableBoolean -> {
                if (!sender.getBooleanStateValue()) {
                    binding.labelView.apply {
                        setTypeface(null, Typeface.NORMAL)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down_arrow, 0)
                    }
                }
            }
            else -> {
                // Any sender other than an ObservableBoolean throws IllegalStateException naming
                // the holder.
                error(
                    "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                        "which is not holder of listener: $holder",
                )
            }
        }
    }
}
