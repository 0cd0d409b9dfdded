package app.di

import dagger.android.AndroidInjector
import app.product2.NoDependencyFragment

/**
 * Functions and predicates for lists and pairs, and an injector with nothing to inject.
 */
object ListMappers {

    /**
     * Fails with IndexOutOfBoundsException for a bad index, and with ClassCastException if the
     * element is not a String.
     */
    @JvmStatic
    val joiner = io.reactivex.rxjava3.functions.BiFunction<List<*>, Int, String> { list, index -> list[index] as String }

    @JvmStatic
    val nonEmptyFilter = io.reactivex.rxjava3.functions.Predicate<List<*>> { list -> list.isNotEmpty() }

    /**
     * Returns the second element as is; a null one fails the stream, as Rx allows no null values.
     */
    @JvmStatic
    val secondMapper = io.reactivex.rxjava3.functions.Function<Pair<*, *>, Any> { pair -> pair.second!! }

    // Nothing is injected into this target.
    @JvmStatic
    val emptyInjector = AndroidInjector<NoDependencyFragment> { }
}
