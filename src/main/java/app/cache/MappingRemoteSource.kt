package app.cache

import wq.Single

internal interface MappingRemoteSource {

    /**
     * Implementations emit the server response; caching is left to the repository.
     */
    fun loadRemoteMapping(): Single<MappingResponse>

}
