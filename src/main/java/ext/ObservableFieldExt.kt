package ext

import androidx.databinding.ObservableField

/** True only when the flag is set; an unset (null) flag counts as false. */
fun ObservableField<Boolean>.isTrue(): Boolean = get() == true

/** Sets the value; observers hear of it only when it differs from the current one. */
fun <T> ObservableField<T>.update(value: T) = set(value)
