/*
 * Creates the injector for a WebViewFragment from the AppComponent and the ReviewListSubcomponent
 * held as webModule.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

import dagger.android.AndroidInjector;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ReviewListSubcomponent webModule;

    public WebViewFragmentInjectorFactory(AppComponent component, ReviewListSubcomponent webModule) {
        this.component = component;
        this.webModule = webModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((WebViewFragment) instance).getClass();
        // A new WebFragmentInjector per call, built only once the cast and getClass check above
        // have confirmed a non-null WebViewFragment.
        return new WebFragmentInjector(component, webModule);
    }
}
