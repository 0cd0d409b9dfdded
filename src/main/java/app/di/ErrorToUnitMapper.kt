/*
 * Acts as an RxJava function that turns any Throwable into the shared empty Completable, and as an
 * AndroidInjector for PlainProductScreen that sets nothing.
 */
package app.di

import dagger.android.AndroidInjector
import io.reactivex.rxjava3.functions.Function
import product2.PlainProductScreen
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

object ErrorToUnitMapper : AndroidInjector<PlainProductScreen>, Function<Throwable, io.reactivex.rxjava3.core.Completable> {
  // Replaces any error with the empty source.
  override fun apply(t: Throwable): io.reactivex.rxjava3.core.Completable = CompletableEmpty.INSTANCE

  // Nothing to inject.
  override fun inject(instance: PlainProductScreen) {}
}
