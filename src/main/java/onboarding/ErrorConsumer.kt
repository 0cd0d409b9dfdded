/*
 * A Throwable handler whose body takes no action on errors.
 */
package onboarding

object ErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
