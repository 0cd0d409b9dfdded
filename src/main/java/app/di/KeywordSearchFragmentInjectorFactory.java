/*
 * Creates the injector for a KeywordSearchFragment, handing on the AppComponent and the
 * DeepLinkActivityComponent kept as sharedModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.search.ui.KeywordSearchFragment;

public final class KeywordSearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent sharedModule;

    public KeywordSearchFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent sharedModule) {
        this.component = component;
        this.sharedModule = sharedModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((KeywordSearchFragment) instance).getClass();
        // The line above rejects a wrong or null instance, after which a new OrderInjector is
        // built; the fragment itself is not forwarded.
        return new OrderInjector(component, sharedModule);
    }
}
