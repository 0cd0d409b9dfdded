package app.obroren

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

// Drops undeliverable errors and forwards everything else to the current thread's handler.
object UndeliverableErrorHandler : Consumer<Throwable> {

  override fun accept(throwable: Throwable) {
    // RxJava wraps errors it could not deliver to any subscriber in this type; they are discarded.
    if (throwable is UndeliverableException) return
    val currentThread = Thread.currentThread()
    // If this thread has no handler set, the error is dropped as well.
    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, throwable)
  }
}
