package app.search3

import timber.log.Timber

class LogErrorAction : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Every throwable is handed to Timber.a.c and nothing else happens here.
        Timber.e(throwable)
    }
}
