/*
 * Fills a PromotionalInfoBannerDialogFragment from the app component's providers and the deep-link
 * activity subcomponent. It keeps the subcomponent itself and asks it for a navigator on each
 * inject call.
 */
package app.di;

import di.AppComponent;
import app.product2.PromotionalInfoBannerDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a PromotionalInfoBannerDialogFragment shown in the deep-link activity.
 */
public final class PromotionalInfoBannerDialogFragmentInjector implements AndroidInjector<PromotionalInfoBannerDialogFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public PromotionalInfoBannerDialogFragmentInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(PromotionalInfoBannerDialogFragment instance) {
        instance.environment = component.apiEndpointProvider.get();
        instance.siteConfig = component.apiProvider.get();
        // The navigator comes from the deep-link subcomponent, while every other field is taken
        // from app-component providers.
        instance.navigator = module.createFragmentInjector();
        instance.analyticsTracker = component.bagProvider.get();
    }
}
