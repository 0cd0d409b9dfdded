package app.config

import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets an event through when predicate accepts it and the tracker's flag is on; while the flag
 * is off (right after a handled event), events are dropped.
 */
class PredicateFilter(
    private val predicate: (Any?) -> Boolean,
    private val tracker: VisibilityTracker
) : Predicate<Any> {
    override fun test(t: Any): Boolean = predicate(t) && tracker.visible.value != false
}
