package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Invoke the shared emitter with collector, value and continuation, in that order.
 */
@PublishedApi
internal object EmitHolder {
    // The suspend reference, seen as the (collector, value, continuation) function it compiles to
    @JvmField
    val emitter = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
