package app.config

import androidx.fragment.app.Fragment

/**
 * A property held only while the fragment's view exists: `var binding: XBinding by autoCleared()`.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
