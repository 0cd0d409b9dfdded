/*
 * Builds a new HomePermissionInjector for each PermissionFragment and passes on the app component
 * and home activity subcomponent. The fragment itself is not read, so a null one is not rejected
 * here.
 */
package app.di;

import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PermissionFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomePermissionSubcomponentFactory implements AndroidInjector.Factory<PermissionFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomePermissionSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PermissionFragment> create(PermissionFragment instance) {
        return new HomePermissionInjector(component, parent);
    }
}
