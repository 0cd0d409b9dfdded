package app.util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.binding2.getLocaleOrDefault
import app.config.CountryCode
import app.preferences.RegionStore

/** The stored region as a country code, the default one when none is stored. */
fun RegionStore.getRegion(): CountryCode = getLocaleOrDefault()

/** Sets the field; bound views hear of it only when the value differs. */
fun <T> ObservableField<T>.updateValue(value: T) {
    set(value)
}

/** Sets the flag; bound views hear of it only when the value differs. */
fun ObservableBoolean.updateFlag(value: Boolean) {
    set(value)
}

/** True for a non-empty text. */
fun CharSequence?.hasText(): Boolean = !isNullOrEmpty()
