/*
 * Error callback that drops every throwable it receives without any action.
 */
package session.startup

object IgnoreErrorLambda : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
    }
}
