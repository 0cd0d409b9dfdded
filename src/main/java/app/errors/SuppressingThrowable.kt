package app.errors

import app.exception.ThrowableSuppressor

open class SuppressingThrowable : ThrowableSuppressor() {
    // Uses Throwable.addSuppressed unless the SDK level is known and below 19.
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // An unknown SDK level, including when not running on Android, counts as 19, so
        // Throwable.addSuppressed is used.
        if ((SdkVersion.sdkInt ?: 19) >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    object SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        @JvmField
        val sdkInt: Int? =
            runCatching {
                val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                field.get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }
    }
}
