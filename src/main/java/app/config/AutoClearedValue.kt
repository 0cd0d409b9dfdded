package app.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * Value holder that can be used in Fragment scope to avoid memory leak. The value is set to null
 * by an observer on the fragment's view lifecycle. Because we want to set it with some life cycle
 * of fragment, use Observer.
 */
class AutoClearedValue<T : Any>(private val fragment: Fragment) {
  /**
   * Stays null until it is set, and becomes null again once the view lifecycle clears it.
   */
  var value: T? = null

  init {
    fragment.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onCreate(owner: LifecycleOwner) {
            // Each view lifecycle owner reported through viewLifecycleOwnerLiveData gets an AutoClearObserver, and a null
            // owner is skipped.
            fragment.viewLifecycleOwnerLiveData.observe(
                fragment,
                androidx.lifecycle.Observer<LifecycleOwner?> { viewLifecycleOwner ->
                  viewLifecycleOwner?.lifecycle?.addObserver(AutoClearObserver(this@AutoClearedValue))
                }
            )
          }
        })
  }

  operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // Throws instead of returning null, so a read before set or after clearing fails at once.
    return value
        ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
  }

  operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    this.value = value
  }
}
