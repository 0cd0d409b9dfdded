package support

import android.content.Context

/**
 * A file of the app's private storage: its [name] there and the [context] that opens it.
 */
class ContextFile(val context: Context, val name: String)
