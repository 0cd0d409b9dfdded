package app.di;

import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductDetailFragment shown in the activity of the HomeActivitySubcomponent, as DeepLinkProductDetailFragmentInjector does.
 */
public final class HomeProductDetailFragmentInjector implements AndroidInjector {
    public final DeepLinkProductDetailFragmentInjector injector;

    public HomeProductDetailFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.injector = new DeepLinkProductDetailFragmentInjector(component, parent);
    }

    @Override
    public void inject(Object instance) {
        injector.inject(instance);
    }
}
