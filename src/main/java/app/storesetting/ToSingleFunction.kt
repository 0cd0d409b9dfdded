/*
 * Turns an account setting into a one-item Observable of its hasLinkage flag, for the flatMap in
 * setEnabled.
 */
package app.storesetting

import account.settings2.AccountSettingBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ToSingleFunction : Function<AccountSettingBusinessModel, Observable<Boolean>> {
    override fun apply(it: AccountSettingBusinessModel): Observable<Boolean> {
        return Observable.just(it.hasLinkage)
    }
}
