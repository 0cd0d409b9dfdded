/*
 * Creates a WebViewFragmentInjector for each WebViewFragment, passing the AppComponent and
 * WebViewActivityComponent this factory holds. CartWebViewFragmentInjector also injects
 * WebViewFragment instances, taking its navigator from a CartModule.
 */
package di;

import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebViewActivityComponent navModule;

    public WebViewFragmentInjectorFactory(AppComponent component, WebViewActivityComponent navModule) {
        this.component = component;
        this.navModule = navModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        WebViewFragment instance = (WebViewFragment) rawInstance;
        // Prevents a null fragment from yielding an injector.
        instance.getClass(); // null check
        return new WebViewFragmentInjector(component, navModule);
    }
}
