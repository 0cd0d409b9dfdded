@file:JvmName("StateExtKt")

package app.binding2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

fun <T> ObservableField<T>.getStateValue(): T {
    return get() as T
}

/** The field's value, or null while it has none. */
fun <T> ObservableField<T>.valueOrNull(): T? {
    return get()
}

/** The field's value at this moment; null while it has none. */
fun <T> ObservableField<T>.currentValue(): T? = get()

fun ObservableBoolean.getBooleanStateValue(): Boolean {
    return get()
}

/** The call form of [ObservableBoolean.getBooleanStateValue], taking the field as its argument. */
@JvmName("getBooleanStateValueOf")
fun getBooleanStateValue(state: ObservableBoolean): Boolean = state.getBooleanStateValue()

/** The same value in property form. */
val ObservableBoolean.booleanStateValue: Boolean
    @JvmName("booleanStateValue") get() = get()

fun ObservableBoolean.setBooleanStateValue(value: Boolean) {
    set(value)
}

/** The same, with the field as the first argument. */
@JvmName("setBooleanStateValueOf")
fun setBooleanStateValue(field: ObservableBoolean, value: Boolean) {
    field.set(value)
}

/**
 * Only Serializable values or null are accepted, though the field is typed Any?.
 */
fun ObservableField<Any?>.setStateValue(value: Serializable?) {
    set(value)
}

/**
 * The same for a field typed by its value.
 */
@JvmName("setTypedStateValue")
fun <T : Serializable> ObservableField<T>.setStateValue(value: T) {
    set(value)
}
