package app.config

/**
 * A function that returns false for any argument.
 */
object AlwaysFalsePredicate : Function1<Any, Boolean> {
  /**
   * The argument is never inspected, and the parameter type rejects null.
   */
  override fun invoke(p1: Any): Boolean = false
}
