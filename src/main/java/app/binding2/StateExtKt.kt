package app.binding2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

fun <T> ObservableField<T>.getStateValue(): T {
    return b
}

fun ObservableBoolean.getBooleanStateValue(): Boolean {
    return b
}

fun ObservableBoolean.setBooleanStateValue(value: Boolean) {
    s(value)
}

/**
 * Only Serializable values or null are accepted, though the field is typed Any?.
 */
fun ObservableField<Any?>.setStateValue(value: Serializable?) {
    s(value)
}
