package app.observable

import android.view.View

/**
 * property of a view which calls invalidate whenever its value changes.
 */
inline fun <T> View.invalidatingProperty(value: T) = InvalidatingProperty(value, ::invalidate)
