/*
 * Hands each Throwable, with "error: " and its message, to Logger.FOREST.d.
 */
package app.model.selection

import app.logging.Logger
import app.net.AppBootstrap

object SearchErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    Logger.FOREST.d(error, AppBootstrap.concat("error: ", error.message))
  }
}
