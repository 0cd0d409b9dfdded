/*
 * Factory for WebViewFragment injectors: each create call checks the instance and returns a new
 * WebViewInjector2 built from the app component and the DeepLinkActivityComponent held since
 * construction.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebActivityBuilderFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent networkModule;

    @Override
    public final AndroidInjector create(Object instance) {
        // A null or non-WebViewFragment argument throws; the fragment is not passed to the
        // injector.
        Objects.requireNonNull((WebViewFragment) instance);
        return new WebViewInjector2(this.appComponent, this.networkModule);
    }

    public WebActivityBuilderFactory(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }
}
