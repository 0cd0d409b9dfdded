package app.di

import fragnav.CartFragNavController

/**
 * Provides a [CartFragNavController].
 */
interface HasFragmentInjector {

    /**
     * Returns a CartFragNavController, not an injector.
     */
    fun getInjector(): CartFragNavController

    /**
     * The same controller as getInjector.
     */
    fun provideInjector(): CartFragNavController = getInjector()
}
