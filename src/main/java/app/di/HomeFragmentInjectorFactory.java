/*
 * Creates the injector for a HomeFragment from the AppComponent and the DeepLinkActivityComponent
 * held as sharedModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.home2.HomeFragment;

public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent sharedModule;

    public HomeFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent sharedModule) {
        this.component = component;
        this.sharedModule = sharedModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((HomeFragment) instance).getClass();
        // After the cast and null check above, a new ProductDetailsInjector is returned on every
        // call; the fragment instance is not passed to it.
        return new ProductDetailsInjector(component, sharedModule);
    }
}
