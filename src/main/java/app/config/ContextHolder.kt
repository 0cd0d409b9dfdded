package app.config

import android.content.Context

/** Holds a context. */
class ContextHolder(context: Context) {
  /**
   * Stores the given context as is, without converting it to the application context.
   */
  val appContext: Context = context

  /** Clears the web views' cache, disk files included (a throwaway WebView on the held context). */
  fun clear() = android.webkit.WebView(appContext).clearCache(true)
}
