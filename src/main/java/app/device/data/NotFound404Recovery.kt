/*
 * Decides whether a failed login hash update counts as not found. If so, it authenticates afresh
 * through withHashes with the given pair, which saves the new hashes and member id. Otherwise it
 * passes the error on, so the caller's later steps do not run.
 */
package app.device.data

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.httpStatusCode
import com.quamenix.data.common.statusCode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * ログインハッシュ更新が 404 で失敗した場合、新しいハッシュで認証し直す。
 */
class NotFound404Recovery(
    val repository: DeviceAuthRepository,
    val loginHash: String,
    val deviceHash: String
) : Function<Throwable, CompletableSource> {

    override fun apply(it: Throwable): CompletableSource {
        // An ApiException matches only with status 404 and the expected error code.
        val notFound = if (it is ApiException) {
            it.statusCode == 404 && it.errorCode == "#C-0000-0404"
        } else if (it is SpaException) {
            // Every SpaException is logged and recorded to Crashlytics whether or not it matches.
            // It matches only with HTTP 404 and error code 0.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("PUT devices/auth returns 404. errorCode: " + it.errorCode)
            crashlytics.recordException(it)
            it.httpStatusCode == 404 && it.errorCode == 0
        } else {
            false
        }
        return if (notFound) {
            // The member id is dropped; the caller continues with its own steps afterwards.
            repository.withHashes(Single.just(loginHash to deviceHash)).ignoreElement()
        } else {
            Completable.error(it)
        }
    }
}
