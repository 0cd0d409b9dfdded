package app.remoteconfig

import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import io.reactivex.rxjava3.functions.Function

class RemoteConfigMapper<T : Any, R : Any>(
    val repository: RemoteConfigRepositoryImpl<T>
) : Function<Any, T> {

    override fun apply(entity: Any): T {
        // An input that is not a RemoteConfigEntity throws at this cast.
        val remoteConfig = entity as RemoteConfigEntity
        return repository.mapper.convert(remoteConfig)
    }
}
