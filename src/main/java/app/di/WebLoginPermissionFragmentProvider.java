/*
 * Hands out injectors for a PermissionFragment in the web login activity: create returns a new
 * PermissionMembersInjector built from the stored app component and WebLoginInjector parent,
 * without reading the fragment.
 */
package app.di;

import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PermissionFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginPermissionFragmentProvider implements AndroidInjector.Factory<PermissionFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginPermissionFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PermissionFragment> create(PermissionFragment instance) {
        // The fragment argument is never checked, so a null passes through this step.
        return new PermissionMembersInjector(component, parent);
    }
}
