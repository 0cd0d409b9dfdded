package app.webview

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Answers any pending file chooser callback with null and drops it. It then opens this app's
 * system details settings page, found by package name.
 */
class OpenAppSettingsAction(private val owner: WebViewFragment) : Function0<Unit> {
    override fun invoke() {
        owner.fileChooserCallback?.onReceiveValue(null)
        owner.fileChooserCallback = null
        owner.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", owner.requireActivity().packageName, null)
        })
    }
}
