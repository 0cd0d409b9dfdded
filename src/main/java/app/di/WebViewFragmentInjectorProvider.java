package app.di;

import dagger.android.AndroidInjector;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import javax.inject.Provider;

/**
 * Hands the web view activity's map a factory for WebViewFragment; each factory call makes a new
 * PageComponentInjector from the activity component, so the fragment's navigator wraps that activity.
 */
public final class WebViewFragmentInjectorProvider implements Provider<AndroidInjector.Factory<WebViewFragment>> {
    public final WebViewActivityComponent source;

    public WebViewFragmentInjectorProvider(WebViewActivityComponent source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<WebViewFragment> get() {
        return instance -> new PageComponentInjector(source.appComponent, source.self);
    }
}
