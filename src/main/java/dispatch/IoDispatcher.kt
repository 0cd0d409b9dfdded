/*
 * Sends each block to the default dispatcher's shared scheduler with the blocking context, so IO
 * work shares that pool; yielded dispatch sets tailDispatch to true.
 */
package dispatch

import coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal object IoDispatcher : CoroutineDispatcher() {
    public override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, DispatcherConstants.BLOCKING_CONTEXT, false)
    }

    public override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.scheduler.dispatch(block, DispatcherConstants.BLOCKING_CONTEXT, true)
    }
}
