package app.data.mapping

import app.device.data.DevicesDataManager
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException

/**
 * Обработчик ошибок для onErrorResumeNext. При ошибке авторизации (401) обновляет токен
 * через [devicesDataManager] и повторяет запрос из [callingFunction];
 * при 401/#C-0003-0401 перед этим выполняет [DevicesDataManager.observeState].
 * Остальные ошибки передаются дальше.
 */
class SingleTokenRetry(
    private val allowRetry: Boolean,
    private val devicesDataManager: DevicesDataManager,
    private val callingFunction: () -> wq.b_2) : yq.j_2<Throwable, wq.d_2> {

    /**
     * Only a 401 with allowRetry set leads to a token refresh and retry. Every other error is
     * emitted again unchanged.
     */
    override fun apply(throwable: Throwable): wq.d_2 {
        val result = when {
            allowRetry
                && throwable is ApiException
                && throwable.code == 401
                //401 без кода ошибки или с кодом #C-0000-0401 / #C-0001-0401
                && (throwable.errorCode == null || throwable.errorCode == "#C-0000-0401" || throwable.errorCode == "#C-0001-0401") -> {

                // Forces a token refresh, then chains in a mapper built from callingFunction, so
                // the request is rebuilt after the refresh.
                ir.i_2(devicesDataManager.observeToken(true), CompletableSupplierMapper(callingFunction))
            }

            //401/201 для [SpaException]
            allowRetry
                && throwable is SpaException
                && throwable.code == 401
                && throwable.errorCode == 201 -> {

                ir.i_2(devicesDataManager.observeToken(true), CompletableSupplierMapper(callingFunction))
            }

            // For #C-0003-0401, observeState comes first. The token refresh and the retried call
            // are chained after it with c.
            allowRetry
                && throwable is ApiException
                && throwable.code == 401
                && throwable.errorCode == "#C-0003-0401" -> {

                devicesDataManager.observeState()
                    .c(ir.i_2(devicesDataManager.observeToken(true), SingleSupplierMapper(callingFunction)))
            }

            else -> wq.b_2.i(throwable)
        }
        return result
    }
}
