package app.binding2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class OneShotLifecycleObserver(
    val lifecycle: LifecycleRegistry,
    val action: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // The action runs first, so if it throws, removeObserver is never reached.
        action(owner)
        lifecycle.removeObserver(this)
    }
}
