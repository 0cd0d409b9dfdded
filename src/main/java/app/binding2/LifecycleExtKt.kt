/*
 * Runs block once at the registry's next resume, through an observer that removes itself.
 */
package app.binding2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

fun LifecycleRegistry.observeOnce(block: (LifecycleOwner) -> Unit) {
    addObserver(OneShotLifecycleObserver(this, block))
}
