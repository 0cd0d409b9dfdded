package app.config

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Weak references for context object
 */
class ContextHolder2(context: Application) {

    /**
     * The context may be collected, so get() can return null.
     */
    val contextRef = WeakReference<Context>(context)

}
