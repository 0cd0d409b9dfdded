/*
 * Builds the blocking-thread warning; on thread "main" it ends "was called on main."
 */
package concurrency.guards

object BlockingThreadMessage : Function0<String> {
    override operator fun invoke(): String {
        return "Must be called on a blocking thread, was called on " + TaskExecutors.ThreadNameProvider.currentThreadName() + "."
    }
}
