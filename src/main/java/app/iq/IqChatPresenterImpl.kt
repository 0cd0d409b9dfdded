/*
 * Implements the chat presenter over a config source and app preferences. fetchPage subscribes to
 * a background fetch and keeps the subscription in the inherited composite disposable, while
 * observePage reads straight from the source. A retry count held by the source decides onboarding,
 * which shows while the count is below 2, and every read of that count blocks the calling thread.
 */
package app.iq

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.iq2.IqConfigBusinessModel
import app.preferences.AppPreferencesRx
import com.quamenix.data.preferences.entity.IqChatSetting
import iq.config.IqConfigSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo

class IqChatPresenterImpl(
  subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler,
  networkStateObserver: NetworkStateObserver, val iqDataManager: IqConfigSource<IqConfigBusinessModel>,
  val commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), IqChatPresenter {

  override fun fetchPage(page: String) {
    iqDataManager
      .fetch(page, "app")
      .observeOnThread(obOn)
      .subscribeOnThread(subscribeOn)
      .updateInBackground()
      .subscribe()
      .addTo(compositeDisposable)
  }

  override fun incrementRetryCount() {
    val currentRetryCount = iqDataManager.getRetryCount().blockingGet()
    // The count stops at 2: it goes 0 to 1 to 2 and then stays, so onboarding stays off until
    // resetRetryCount sets it back to 0.
    if (currentRetryCount < 2) iqDataManager.setRetryCount(currentRetryCount.inc())
  }

  override fun observePage(page: String): Observable<IqConfigBusinessModel> =
    iqDataManager.observe(page)

  /**
   * Read synchronously from preferences, unlike observeChatSetting.
   */
  override fun getChatPreference(): String = commonPreferencesDataManager.getChatPreference()

  override fun shouldShowOnboarding(): Boolean {
    val currentRetryCount = iqDataManager.getRetryCount().blockingGet()
    return if (currentRetryCount < 2) {
      true
    } else {
      false
    }
  }

  override fun resetRetryCount() {
    iqDataManager.setRetryCount(0)
  }


  override fun observeChatSetting(): Observable<IqChatSetting> =
    commonPreferencesDataManager.observeChatSetting()

}
