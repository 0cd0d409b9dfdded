/*
 * Contract for reading a boolean app setting once and saving a new value.
 */
package app.webview2

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Single

interface AppSettingUseCase : UseCase {
    fun observeSetting(): Single<Boolean>
    fun saveSetting(value: Boolean)
}
