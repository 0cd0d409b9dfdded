package ext

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean

/** The flag's current value. */
fun ObservableBoolean.getData(): Boolean = get()

/** Names the view for a shared-element transition, so both screens of the transition match it. */
fun View.applyTransitionName(name: String) = ViewCompat.setTransitionName(this, name)
