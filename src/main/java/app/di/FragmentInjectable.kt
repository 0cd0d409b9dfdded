package app.di

/**
 * Marker for activities and fragments that are injected when they are created, see
 * [AppActivityLifecycleCallbacks] and [FragmentInjectorCheck].
 */
interface FragmentInjectable
