/*
 * Injects a PermissionFragment: the navigator comes from the held DeepLinkActivityComponent's
 * createFragmentInjector(), while the view model factory and an analytics manager come from the
 * AppComponent.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.permission.PermissionFragment;

public final class CheckoutInjector2 implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;
    public final DeepLinkActivityComponent checkoutModule;

    public CheckoutInjector2(AppComponent appComponent, DeepLinkActivityComponent checkoutModule) {
        this.appComponent = appComponent;

        this.checkoutModule = checkoutModule;

    }

    @Override
    public final void inject(Object t) {
        PermissionFragment fragment = (PermissionFragment) t;
        fragment.navigator = checkoutModule.createFragmentInjector();
        AppComponent appComponent = this.appComponent;

        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // Each injection gets its own new VisibilityTracker instance; it is not shared with other
        // fragments.
        fragment.doubleClickPreventer = new VisibilityTracker();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    }
}
