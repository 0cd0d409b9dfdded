package app.di

import dagger.android.AndroidInjector
import java.util.TreeMap
import app.payment.dialog.NoDependencyScreen
import app.remoteconfig2.RemoteConfigBusinessModel

/**
 * Functions, predicates and a map constructor for collections, and an injector with nothing to inject.
 */
object CollectionFunctions {

    @JvmStatic
    val pairer = io.reactivex.rxjava3.functions.BiFunction<Any, Any, Pair<Any, Any>> { a: Any, b: Any -> a to b }

    /**
     * Negates its input, so only false values pass.
     */
    @JvmStatic
    val notFilter = io.reactivex.rxjava3.functions.Predicate<Boolean> { booleanValue -> !booleanValue }

    /**
     * Yields a new TreeMap on each call. Keys must be mutually comparable, or insertion throws
     * ClassCastException.
     */
    @JvmStatic
    val mapSupplier = com.google.gson.internal.ObjectConstructor<Any> { TreeMap<Any, Any>() }

    @JvmStatic
    val badgeEnabledMapper = io.reactivex.rxjava3.functions.Function<RemoteConfigBusinessModel, io.reactivex.rxjava3.core.Single<Boolean>> {
        s -> io.reactivex.rxjava3.core.Single.just(s.cartBadgeEnabled)
    }

    // Nothing is injected into this target.
    @JvmStatic
    val emptyInjector = AndroidInjector<NoDependencyScreen> { }
}
