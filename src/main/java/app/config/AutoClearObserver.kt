/*
 * Sets the held auto-cleared value to null once the observed lifecycle is destroyed.
 */
package app.config

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearObserver(val autoClearedValue: AutoClearedValue<*>) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    autoClearedValue.value = null
  }
}
