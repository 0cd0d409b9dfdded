package app.di

import dagger.android.AndroidInjector
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Maybe
import screen.PlainScreen

/**
 * Wraps a string in a [Maybe].
 */
object StringMapper : AndroidInjector<PlainScreen>, Function<String, Maybe<String>> {

  /**
   * url is passed through as is, with no check or change.
   */
  override fun apply(url: String): Maybe<String> {
    return Maybe.just(url)
  }

  // Nothing to inject.
  override fun inject(instance: PlainScreen) {}
}
