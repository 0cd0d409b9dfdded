package app.di;

import di.AppComponent;
import app.menu2.BaseMenuFragment;
import app.favorite2.WishlistFragment;

public final class WishlistInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;
    public final HomeActivitySubcomponent wishlistModule;

    public WishlistInjector(AppComponent appComponent, HomeActivitySubcomponent wishlistModule) {
        this.appComponent = appComponent;

        this.wishlistModule = wishlistModule;

    }

    /**
     * The cast requires a WishlistFragment, but the fields are written through the BaseMenuFragment
     * type. Only members reachable from BaseMenuFragment are set here.
     */
    @Override
    public final void inject(Object t) {
        BaseMenuFragment fragment = (WishlistFragment) t;
        fragment.navigator = this.wishlistModule.createFragmentInjector();
        AppComponent appComponent = this.appComponent;

        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
