/*
 * A posted task that logs, starts the postponed enter transition through the fragment, then reads
 * refreshSignal.lazyValue.value.
 */
package app.product2

import android.widget.ImageView
import app.logging.Logger

internal class StartPostponedEnterRunnable(
    view: ImageView,
    private val fragment: ProductDetailFragment
) : Runnable {
    override fun run() {
        Logger.w("supportStartPostponedEnterTransition")
        fragment.f0().supportStartPostponedEnterTransition()
        fragment.refreshSignal.lazyValue.value
    }
}
