package app.home.usecase

import android.net.Uri
import app.catalogue.UseCase
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.core.Observable

interface HomeUseCase: UseCase {
    fun loadRemoteConfig()

    /**
     * Emits the loaded remote config.
     * @return stream of remote config results, failing when the config source reports an error
     */
    fun observeResult(): Observable<RemoteConfigBusinessModel>
    fun selectTab(tab: String?)

    fun loadAffiliateUri(uri: Uri)
    /**
     * Emits the parsed affiliate URI; fails when the fetch fails.
     */
    fun observeUri(): Observable<Uri>
}
