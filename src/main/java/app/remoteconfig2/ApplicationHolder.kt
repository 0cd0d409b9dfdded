/*
 * Wraps the Android Application instance in a plain holder object.
 */
package app.remoteconfig2

import android.app.Application

class ApplicationHolder(
    val application: Application
)
