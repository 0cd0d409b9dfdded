package app.data.mapping

import app.device.data.DevicesDataManager
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException

/**
 * Версия [SingleTokenRetry] для [wq.p_2].
 */
class MaybeTokenRetry<T>(
        private val allowRetry: Boolean,
        private val devicesDataManager: DevicesDataManager,
        private val callingFunction: () -> wq.p_2<T>) : yq.j_2<Throwable, wq.t_2<T>> {

    /**
     * Same rules as SingleTokenRetry. Only a 401 with allowRetry set is retried; anything else is
     * re-emitted through wq.p_2.e.
     */
    override fun apply(throwable: Throwable): wq.t_2<T> {
        val result = when {
            allowRetry
                    && throwable is ApiException
                    && throwable.code == 401
                    //401 без кода ошибки или с кодом #C-0000-0401 / #C-0001-0401
                    && (throwable.errorCode == null || throwable.errorCode == "#C-0000-0401" || throwable.errorCode == "#C-0001-0401") -> {

                ir.h(devicesDataManager.observeToken(true), MaybeSupplierMapper(callingFunction))
            }

            //401/201 для [SpaException]
            allowRetry
                    && throwable is SpaException
                    && throwable.code == 401
                    && throwable.errorCode == 201 -> {

                ir.h(devicesDataManager.observeToken(true), MaybeSupplierMapper(callingFunction))
            }

            allowRetry
                    && throwable is ApiException
                    && throwable.code == 401
                    && throwable.errorCode == "#C-0003-0401" -> {

                // State observation comes first. The forced token refresh and the retry built from
                // callingFunction are chained after it with d.
                devicesDataManager.observeState()
                        .d(ir.h(devicesDataManager.observeToken(true), MaybeSupplierMapperAlt(callingFunction)))
            }

            else -> wq.p_2.e<T>(throwable)
        }
        return result
    }
}
