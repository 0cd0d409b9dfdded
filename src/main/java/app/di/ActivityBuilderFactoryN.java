/*
 * Supplies injectors for ProductScanFragment: each create call checks the instance and returns a
 * new ComponentMembersInjector tied to the app component and the HomeActivitySubcomponent kept in
 * analyticsModule.
 */
package app.di;

import di.AppComponent;
import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactoryN implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent analyticsModule;

    @Override
    public final AndroidInjector create(Object instance) {
        // Null raises NullPointerException and other types raise ClassCastException; the instance
        // is only checked.
        Objects.requireNonNull((ProductScanFragment) instance);
        return new ComponentMembersInjector(this.appComponent, this.analyticsModule);
    }

    public ActivityBuilderFactoryN(AppComponent appComponent, HomeActivitySubcomponent analyticsModule) {
        this.appComponent = appComponent;
        this.analyticsModule = analyticsModule;
    }
}
