package app.remoteconfig

import app.data.mapping.Converter
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import hr.a0_2
import ir.n_2

class RemoteConfigRepositoryImpl<T>(
    val remote: RemoteConfigDefaults,
    val mapper: Converter<T, RemoteConfigEntity>
) : RemoteConfigSource<T> {

    override fun observeRefresh(): a0_2<Exception> = remote.errors.hide()

    override fun observeConfig(): n_2<*, out T> {
        // Each entity from remote.fetchConfig is converted through RemoteConfigMapper using this
        // repository's mapper.
        return n_2(ir.a_2<RemoteConfigEntity>(remote::fetchConfig), RemoteConfigMapper<T, Any?>(this))
    }
}
