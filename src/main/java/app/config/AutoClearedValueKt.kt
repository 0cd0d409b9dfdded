package app.config

import androidx.fragment.app.Fragment

/**
 * A property held only while the fragment's view exists: `var binding: XBinding by autoCleared()`.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)

/** The same holder for fragment: `var binding: XBinding by autoCleared(this)`. */
@JvmName("autoClearedOf")
fun <T : Any> autoCleared(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)

/** The same holder under the name the screens use: `var binding by fragmentViewModels<XBinding>()`. */
fun <T : Any> Fragment.fragmentViewModels(): AutoClearedValue<T> = AutoClearedValue(this)

/** The same holder for fragment: `var binding: XBinding by fragmentViewModels(this)`. */
@JvmName("fragmentViewModelsOf")
fun <T : Any> fragmentViewModels(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)

/** The same holder under the name the startup screens use: `var binding by viewDataBinding<XBinding>()`. */
fun <T : Any> Fragment.viewDataBinding(): AutoClearedValue<T> = AutoClearedValue(this)

/** The same holder under the name the dialogs use: `var binding: XBinding by bindingDelegate()`. */
fun <T : Any> Fragment.bindingDelegate(): AutoClearedValue<T> = AutoClearedValue(this)
