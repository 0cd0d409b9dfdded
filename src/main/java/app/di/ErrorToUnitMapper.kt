package app.di

import dagger.android.AndroidInjector
import io.reactivex.rxjava3.functions.Function
import product2.PlainProductScreen
import sources.EmptySource

/**
 * The Throwable itself is discarded, so its type and message never reach downstream.
 */
object ErrorToUnitMapper : AndroidInjector<PlainProductScreen>, Function<Throwable, EmptySource> {
  // Replaces any error with the empty source.
  override fun apply(t: Throwable): EmptySource = EmptySource.INSTANCE

  // Nothing to inject.
  override fun inject(instance: PlainProductScreen) {}
}
