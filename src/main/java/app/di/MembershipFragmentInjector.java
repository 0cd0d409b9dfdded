/*
 * Fills nine fields of a MembershipFragment: a navigator from the deep-link activity component, a
 * class injector map and six provider values from the app component, and a new VisibilityTracker.
 */
package app.di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.member.MembershipFragment;

public final class MembershipFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public MembershipFragmentInjector(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final void inject(Object instance) {
        MembershipFragment membershipFragment = (MembershipFragment) instance;
        // navigator comes from the activity component rather than the app component, which is why
        // this injector holds both.
        membershipFragment.navigator = this.module.createFragmentInjector();
        AppComponent appComponent = this.component;
        // Fields are matched to providers by the code, not by their names: addressRepository from
        // addressProvider, featureFlagsConfiguration from apiProvider, networkStateObserver from
        // configProvider, paymentHelper from pushProvider.
        membershipFragment.addressRepository = appComponent.addressProvider.get();
        membershipFragment.bagRepository = appComponent.bagProvider.get();
        membershipFragment.injectorMap = AppComponent.buildClassInjectorMap(appComponent);
        membershipFragment.featureFlagsConfiguration = appComponent.apiProvider.get();
        membershipFragment.networkStateObserver = appComponent.configProvider.get();
        // Each fragment gets its own new VisibilityTracker.
        membershipFragment.doubleClickPreventer = new VisibilityTracker();
        membershipFragment.paymentHelper = appComponent.pushProvider.get();
        membershipFragment.colorManager = appComponent.colorProvider.get();
    }
}
