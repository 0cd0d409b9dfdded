package app.data.mapping

import app.device.data.SessionStateSource
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException

/**
 * Версия [SingleTokenRetry] для [io.reactivex.rxjava3.core.Single].
 */
class MaybeTokenRetry<T : Any>(
        private val allowRetry: Boolean,
        private val devicesDataManager: SessionStateSource,
        private val callingFunction: () -> io.reactivex.rxjava3.core.Single<T>) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.SingleSource<T>> {

    /**
     * Same rules as SingleTokenRetry. Only a 401 with allowRetry set is retried; anything else is
     * re-emitted through io.reactivex.rxjava3.core.Single.error.
     */
    override fun apply(throwable: Throwable): io.reactivex.rxjava3.core.SingleSource<T> {
        return when {
            allowRetry
                    && throwable is ApiException
                    && throwable.code == 401
                    //401 без кода ошибки или с кодом #C-0000-0401 / #C-0001-0401
                    && (throwable.errorCode == null || throwable.errorCode == "#C-0000-0401" || throwable.errorCode == "#C-0001-0401") -> {

                io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(devicesDataManager.observeToken(true), MaybeSupplierMapper(callingFunction))
            }

            //401/201 для [SpaException]
            allowRetry
                    && throwable is SpaException
                    && throwable.code == 401
                    && throwable.errorCode == 201 -> {

                io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(devicesDataManager.observeToken(true), MaybeSupplierMapper(callingFunction))
            }

            allowRetry
                    && throwable is ApiException
                    && throwable.code == 401
                    && throwable.errorCode == "#C-0003-0401" -> {

                // State observation comes first. The forced token refresh and the retry built from
                // callingFunction are chained after it with andThen.
                devicesDataManager.observeState()
                        .andThen(io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(devicesDataManager.observeToken(true), MaybeSupplierMapperAlt(callingFunction)))
            }

            else -> io.reactivex.rxjava3.core.Single.error<T>(throwable)
        }
    }
}
