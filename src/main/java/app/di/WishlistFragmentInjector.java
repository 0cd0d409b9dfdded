/*
 * Fills a WishlistFragment's navigator and two analytics managers from the app component. Either a
 * DeepLinkActivityComponent or a WebLoginInjector parent can build it; each constructor copies the
 * parent's activity, which inject then wraps in a new Navigator.
 */
package app.di;

import navigation.Navigator;
import app.favorite2.WishlistFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import app.tasks2.BaseActivity;

/**
 * Injects a WishlistFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class WishlistFragmentInjector implements AndroidInjector<WishlistFragment> {
    public final AppComponent component;
    /**
     * Copied once by the constructor, so a later change to the parent's activity field does not
     * reach this injector.
     */
    public final BaseActivity activity;

    public WishlistFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public WishlistFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(WishlistFragment instance) {
        instance.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
