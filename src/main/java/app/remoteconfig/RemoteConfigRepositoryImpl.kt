/*
 * Turns each remote config fetch into a Single. Each subscription calls remote.fetchConfig with
 * its own emitter, and the emitted entity is converted by the mapper through RemoteConfigMapper.
 */
package app.remoteconfig

import app.data.mapping.Converter
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class RemoteConfigRepositoryImpl<T : Any>(
    val remote: RemoteConfigDefaults,
    val mapper: Converter<T, RemoteConfigEntity>
) : RemoteConfigSource<T> {

    /**
     * Exposes remote.errors read-only, so callers cannot push into it.
     */
    override fun observeRefresh(): Observable<Exception> = remote.errors.hide()

    override fun observeConfig(): Single<T> {
        return SingleMap(SingleCreate<RemoteConfigEntity>(remote::fetchConfig), RemoteConfigMapper<T, Any>(this))
    }
}
