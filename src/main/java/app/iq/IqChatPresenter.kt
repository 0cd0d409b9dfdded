/*
 * Declares the chat operations: observing the chat setting and pages, fetching a page, reading the
 * chat preference, and a retry counter that gates onboarding.
 */
package app.iq

import app.iq2.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IqChatSetting
import io.reactivex.rxjava3.core.Observable

/**
 * Iq Chat presenter interface
 */
interface IqChatPresenter {

  fun observeChatSetting(): Observable<IqChatSetting>
  fun fetchPage(page: String)
  fun observePage(page: String): Observable<IqConfigBusinessModel>
  fun incrementRetryCount()
  fun getChatPreference(): String
  fun shouldShowOnboarding(): Boolean
  fun resetRetryCount()

}
