package app.interceptor

import okhttp3.Cookie
import java.util.function.UnaryOperator

// Replaces a local cookie with the remote cookie of the same name, if there is one
class QueueItCookieReplacer(
  private val cookies : List<Cookie>
) : UnaryOperator<Cookie> {
  /**
   * The first remote cookie with the same name wins. Without a match, the local cookie is returned
   * as is.
   */
  override fun apply(localCookie: Cookie) = cookies.find { it.name == localCookie.name } ?: localCookie
}
