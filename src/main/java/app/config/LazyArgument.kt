package app.config

/**
 * An action on an argument that is given only later, when the caller invokes it.
 */
class LazyArgument<A>(private val action: (A) -> Unit) {
    operator fun invoke(argument: A) = action(argument)
}
