/*
 * Declares a refresh trigger that takes a flag and a stream of Int state values.
 */
package app.storesetting

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable

interface StoreSettingUseCase: UseCase {
    fun setEnabled(enabled: Boolean)
    fun observeState(): Observable<Int>
}
