package app.binding2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** The state setters of StateExtKt in the call form the bindings use: the field first, then its new value. */
object ObservableSetters {
    fun <T> setField(field: ObservableField<T>, value: T) {
        field.set(value)
    }

    fun setBoolean(field: ObservableBoolean, value: Boolean) {
        setBooleanStateValue(field, value)
    }
}
