package app.remoteconfig

import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import yq.j_2

class RemoteConfigMapper<T, R>(
    val repository: RemoteConfigRepositoryImpl<T>
) : j_2<Any?, T> {

    override fun apply(entity: Any?): T {
        // A null input or one that is not a RemoteConfigEntity throws at this cast.
        val remoteConfig = entity as RemoteConfigEntity
        return repository.mapper.convert(remoteConfig)
    }
}
