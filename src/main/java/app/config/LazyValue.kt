package app.config

/**
 * A value worked out by [initializer] the first time [value] is read, and kept after that.
 */
class LazyValue<T>(initializer: () -> T) {
    val value: T by lazy(initializer)
}
