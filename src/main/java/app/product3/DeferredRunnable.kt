/*
 * Lets one Runnable type carry three different deferred calls. The creator packs two values and an
 * int, and run() casts them to the types that the branch for kind expects, so a mismatched pairing
 * fails with ClassCastException.
 */
package app.product3

import android.util.Pair
import app.productlist2.ProductListFragment
import app.reference.ValueHolder

// Runs one of several deferred actions, selected by kind, on two captured values and an int argument.
class DeferredRunnable(
    @JvmField val first: Any?,
    @JvmField val argument: Int,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pairAdapter = first as MediaSourceRegistry.PairAdapter
                val pair = second as Pair<*, *>
                // The Pair supplies the first two j0 arguments, and argument is passed last.
                pairAdapter.outer.eventListener.j0(pair.first as Int, pair.second as androidx.media3.exoplayer.source.i_2.b_2, argument)
            }
            1 -> {
                val dispatcher = first as androidx.media3.exoplayer.drm.b_2.a_2
                val listener = second as androidx.media3.exoplayer.drm.b_2
                val windowIndex = dispatcher.a
                listener.j0(windowIndex, dispatcher.b, argument)
            }
            else -> {
                val viewHolderRef = first as ValueHolder<Any?>
                val fragment = second as ProductListFragment
                val viewHolder = fragment.binding.recyclerView.G(argument)
                // The holder gets the G result even when it is null, and only a non-null result
                // changes the margin.
                viewHolderRef.value = viewHolder
                if (viewHolder != null) {
                    val itemView = viewHolder.a
                    // When a is null, the margin is set to 0 rather than left unchanged.
                    fragment.setTopMargin(itemView?.bottom ?: 0)
                }
            }
        }
    }
}
