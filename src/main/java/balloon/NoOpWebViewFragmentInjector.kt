package balloon

import app.fragment.WebViewFragment
import dagger.android.AndroidInjector

/**
 * The injector of a WebViewFragment, which has no injected fields: injecting does nothing.
 */
class NoOpWebViewFragmentInjector : AndroidInjector<WebViewFragment> {

    override fun inject(instance: WebViewFragment) {}
}
