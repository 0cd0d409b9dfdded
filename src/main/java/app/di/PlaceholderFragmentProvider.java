/*
 * Factory behind the personalized store activity's PlaceholderFragment entry: create returns a new
 * PersonalizedStorePlaceholderFragmentInjector that holds the same app component and parent
 * subcomponent.
 */
package app.di;

import app.fragment2.PlaceholderFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PlaceholderFragment shown in the activity of PersonalizedStoreSubcomponent.
 */
public final class PlaceholderFragmentProvider implements AndroidInjector.Factory<PlaceholderFragment> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent parent;

    public PlaceholderFragmentProvider(AppComponent component, PersonalizedStoreSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PlaceholderFragment> create(PlaceholderFragment instance) {
        // The fragment given is not read; each call allocates a fresh injector.
        return new PersonalizedStorePlaceholderFragmentInjector(component, parent);
    }
}
