/*
 * Source of the remotely fetched mapping, delivered as a single asynchronous result.
 */
package app.cache

import io.reactivex.rxjava3.core.Single

internal interface MappingRemoteSource {

    fun loadRemoteMapping(): Single<MappingResponse>

}
