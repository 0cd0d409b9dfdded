/*
 * Decides, for a failed Completable request wrapped by retryOnUnauthorizedSingle, whether to
 * refresh the token and run callingFunction's Completable. Branches are tested in order and each
 * needs allowRetry, so with allowRetry false every error passes on unchanged. An error from the
 * retried work is not caught again.
 */
package app.data.mapping

import app.device.data.SessionStateSource
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException

/**
 * Обработчик ошибок для onErrorResumeNext. При ошибке авторизации (401) обновляет токен
 * через [devicesDataManager] и повторяет запрос из [callingFunction];
 * при 401/#C-0003-0401 перед этим выполняет [SessionStateSource.observeState].
 * Остальные ошибки передаются дальше.
 */
class SingleTokenRetry(
    private val allowRetry: Boolean,
    private val devicesDataManager: SessionStateSource,
    private val callingFunction: () -> io.reactivex.rxjava3.core.Completable) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.CompletableSource> {

    override fun apply(throwable: Throwable): io.reactivex.rxjava3.core.CompletableSource {
        return when {
            allowRetry
                && throwable is ApiException
                && throwable.code == 401
                //401 без кода ошибки или с кодом #C-0000-0401 / #C-0001-0401
                && (throwable.errorCode == null || throwable.errorCode == "#C-0000-0401" || throwable.errorCode == "#C-0001-0401") -> {

                // If the Single from observeToken(true) fails, its error ends the Completable in
                // place of the original 401.
                io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(devicesDataManager.observeToken(true), CompletableSupplierMapper(callingFunction))
            }

            //401/201 для [SpaException]
            allowRetry
                && throwable is SpaException
                && throwable.code == 401
                && throwable.errorCode == 201 -> {

                io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(devicesDataManager.observeToken(true), CompletableSupplierMapper(callingFunction))
            }

            // Example: ApiException 401 with #C-0003-0401 is not in the first branch's code list
            // and lands here; a 401 with any other errorCode falls to the error branch.
            allowRetry
                && throwable is ApiException
                && throwable.code == 401
                && throwable.errorCode == "#C-0003-0401" -> {

                // andThen subscribes to the token refresh only after observeState completes; if
                // observeState errors, neither the refresh nor the retry runs.
                devicesDataManager.observeState()
                    .andThen(io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(devicesDataManager.observeToken(true), SingleSupplierMapper(callingFunction)))
            }

            else -> io.reactivex.rxjava3.core.Completable.error(throwable)
        }
    }
}
