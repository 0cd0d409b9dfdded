/*
 * Remote source that fetches nothing and at once emits a mapping with an empty section list and ok
 * status.
 */
package app.cache

import io.reactivex.rxjava3.core.Single

internal class MappingStubRemoteSource : MappingRemoteSource {

    override fun loadRemoteMapping(): Single<MappingResponse> {
        return Single.just(MappingResponse(MappingResult(emptyList())))
    }

}
