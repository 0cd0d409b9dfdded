/*
 * Builds the background-thread warning; on thread "main" it ends "was called on main."
 */
package concurrency.guards

object BackgroundThreadMessage : Function0<String> {
    override operator fun invoke(): String {
        return "Must be called on a background thread, was called on " + TaskExecutors.ThreadNameProvider.currentThreadName() + "."
    }
}
