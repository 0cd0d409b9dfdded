package app.binding2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class OneShotLifecycleObserver(
    val lifecycle: LifecycleRegistry,
    val action: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {

    override fun b(owner: LifecycleOwner) {
        // The action runs first, so if it throws, c is never reached.
        action(owner)
        lifecycle.c(this)
    }
}
