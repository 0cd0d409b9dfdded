package app.di;

import app.product2.PromotionalInfoBannerDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;

/**
 * Serves the product screen's store information banner (PromotionalInfoBannerDialogFragment) in HomeActivity. Each
 * get() makes a new factory; its injector sets the fields DeepLinkActivityComponent's injector sets, with home's
 * Navigator.
 */
public final class HomePromotionalInfoBannerSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public HomePromotionalInfoBannerSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        AppComponent component = parent.component;
        return (AndroidInjector.Factory<PromotionalInfoBannerDialogFragment>) instance -> fragment -> {
            fragment.environment = component.apiEndpointProvider.get();
            fragment.siteConfig = component.apiProvider.get();
            fragment.navigator = parent.createFragmentInjector();
            fragment.analyticsTracker = component.bagProvider.get();
        };
    }
}
