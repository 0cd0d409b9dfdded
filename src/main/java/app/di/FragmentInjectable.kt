package app.di

/**
 * Marker for activities and fragments that are injected when they are created, see
 * [AppActivityLifecycleCallbacks] and [FragmentInjectorCheck].
 */
interface FragmentInjectable {
    /** Whether the screen is injected when it is created; every such screen is. */
    val isInjectable: Boolean
        get() = true
}
