/*
 * Injects a PermissionFragment using the StoreActivitySubcomponent held as rdModule for navigation
 * and the AppComponent for the view model factory and analytics.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.permission.PermissionFragment;

public final class PermissionFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final StoreActivitySubcomponent rdModule;

    public PermissionFragmentInjector(AppComponent component, StoreActivitySubcomponent rdModule) {
        this.component = component;
        this.rdModule = rdModule;
    }

    @Override
    public final void inject(Object instance) {
        PermissionFragment permissionFragment = (PermissionFragment) instance;
        // Unlike the other fragment injectors here, the navigator comes from createStoreRequest on
        // rdModule rather than from a navigator() method.
        permissionFragment.navigator = rdModule.createStoreRequest();
        permissionFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A new VisibilityTracker per injected fragment, so this object is never shared between
        // instances.
        permissionFragment.doubleClickPreventer = new VisibilityTracker();
        permissionFragment.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
