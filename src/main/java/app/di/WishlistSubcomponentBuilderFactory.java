/*
 * Creates the RecentlyViewedFragment injector, a RecentlyViewedInjector built from the
 * AppComponent and WebLoginInjector held here.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RecentlyViewedFragment;
import dagger.android.AndroidInjector;

public final class WishlistSubcomponentBuilderFactory implements AndroidInjector.Factory<RecentlyViewedFragment> {
    public final AppComponent component;

    public final WebLoginInjector orderModule;

    public WishlistSubcomponentBuilderFactory(AppComponent component, WebLoginInjector orderModule) {
        this.component = component;
        this.orderModule = orderModule;
    }

    @Override
    public AndroidInjector<RecentlyViewedFragment> create(RecentlyViewedFragment instance) {
        // Null check: a null fragment throws NullPointerException before RecentlyViewedInjector is
        // built. The fragment itself is not passed on.
        instance.getClass();
        return new RecentlyViewedInjector(component, orderModule);
    }
}
