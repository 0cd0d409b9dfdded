/*
 * Interface for a continuation that has a coroutine context and resumes with an untyped result.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

interface Continuation2<T> {
    val context: CoroutineContext
    fun resumeWith(result: Any)
}
