package app.model.selection

import app.remoteconfig2.RemoteConfigBusinessModel

/**
 * Ignores the remote config value and always returns dr.f_2.a.
 */
class ResultExtractor<T, R> : yq.j_2<RemoteConfigBusinessModel, Any> {
    override fun apply(t: RemoteConfigBusinessModel): Any  = dr.f_2.a
}
