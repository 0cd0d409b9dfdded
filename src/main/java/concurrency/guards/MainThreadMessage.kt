/*
 * Builds the main-thread warning; on thread "main" it ends "was called on main."
 */
package concurrency.guards

object MainThreadMessage : Function0<String> {
    override operator fun invoke(): String {
        return "Must not be called on a main thread, was called on " + TaskExecutors.ThreadNameProvider.currentThreadName() + "."
    }
}
