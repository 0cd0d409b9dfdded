package app.search3

import cookie.CookieDataManager
import io.reactivex.rxjava3.core.Completable
import java.util.UUID

/**
 * The app session the chat web pages see: one id per app process, sent to them as a cookie.
 */
class WebSession(private val cookieDataManager: CookieDataManager = CookieDataManager()) {

    fun sessionId(): String = SESSION_ID

    fun setCookie(url: String, value: String): Completable = cookieDataManager.setCookie(url, value)

    private companion object {
        val SESSION_ID: String = UUID.randomUUID().toString()
    }
}
