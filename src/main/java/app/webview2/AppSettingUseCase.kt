package app.webview2

import app.catalogue.UseCase

/**
 * Observes and persists one boolean app setting.
 */
interface AppSettingUseCase : UseCase {
    fun observeSetting(): wq.p_2<Boolean>
    fun saveSetting(value: Boolean)
}
