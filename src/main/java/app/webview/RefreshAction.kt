package app.webview

/**
 * When invoked, calls launchFilePicker on the owning WebViewFragment.
 */
class RefreshAction(private val owner: WebViewFragment) : Function0<Unit> {
    override fun invoke() {
        owner.launchFilePicker()
    }
}
