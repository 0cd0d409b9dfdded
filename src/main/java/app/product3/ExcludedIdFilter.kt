/*
 * Uses one list in two ways. As a Predicate, it keeps ProductCache entries whose l1Id is absent
 * from the list. As a ListenerSet event, it passes the same list, cast to cues, to the listener's
 * onCues.
 */
package app.product3

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.quamenix.data.product.entity.local.ProductCache

class ExcludedIdFilter(@JvmField val excludedIds: kotlin.collections.List<kotlin.Any?>) : java.util.function.Predicate<ProductCache>, ListenerSet.Event<Player.Listener> {
    override fun test(productCache: ProductCache): kotlin.Boolean {
        // An empty list lets every entry through, and matching relies on the list's contains.
        return this.excludedIds.contains(productCache.l1Id)
                .not()
    }

    override fun invoke(listener: Player.Listener) {
        @Suppress("UNCHECKED_CAST")
        listener.onCues(excludedIds as List<androidx.media3.common.text.Cue>)
    }
}
