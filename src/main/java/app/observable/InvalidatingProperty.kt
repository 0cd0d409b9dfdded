/*
 * Property delegate that stores a value and calls invalidator only when a set actually changes it.
 */
package app.observable

import kotlin.reflect.KProperty

/**
 * property which calls provided method whenever its value changes.
 */
class InvalidatingProperty<T>(
        value: T,
        val invalidator: () -> Unit
) {
    var value: T = value

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Values are compared with equals, so writing an equal value does not invalidate.
        if (this.value != value) {
            this.value = value
            invalidator()
        }
    }
}
