package app.model.selection

import app.remoteconfig2.RemoteConfigBusinessModel

/**
 * Ignores the remote config value and always returns io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE.
 */
class ResultExtractor<T, R> : io.reactivex.rxjava3.functions.Function<RemoteConfigBusinessModel, Any> {
    override fun apply(t: RemoteConfigBusinessModel): Any  = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
}
