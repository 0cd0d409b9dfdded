package app.clicks

import androidx.databinding.ObservableField

/** Makes [value] the current choice held by this field, as an option cell does when tapped. */
fun <T> ObservableField<T>.select(value: T) = set(value)
