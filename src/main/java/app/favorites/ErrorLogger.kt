/*
 * Logs any throwable at error level with its message, through one shared LOGGER instance.
 */
package app.favorites

class ErrorLogger: (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    timber.log.Timber.e(throwable, "error: ${throwable.message}")
  }

  companion object {
    val LOGGER = ErrorLogger()
  }
}
