package app.config

import androidx.fragment.app.Fragment

/**
 * A property held only while the fragment's view exists: `var binding: XBinding by autoCleared()`.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)

/** The same holder under the name the screens use: `var binding by fragmentViewModels<XBinding>()`. */
fun <T : Any> Fragment.fragmentViewModels(): AutoClearedValue<T> = AutoClearedValue(this)

/** The same holder for fragment: `var binding: XBinding by fragmentViewModels(this)`. */
@JvmName("fragmentViewModelsOf")
fun <T : Any> fragmentViewModels(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)
