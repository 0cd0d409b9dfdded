/*
 * Members injector for a PlaceholderFragment in the personalized store activity. It keeps the app
 * component and the parent subcomponent, and its inject sets no fields.
 */
package app.di;

import app.fragment2.PlaceholderFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a PlaceholderFragment shown in the activity of PersonalizedStoreSubcomponent.
 */
public final class PersonalizedStorePlaceholderFragmentInjector implements AndroidInjector<PlaceholderFragment> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent parent;

    public PersonalizedStorePlaceholderFragmentInjector(AppComponent component, PersonalizedStoreSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    /**
     * Leaves the fragment as it is; the body reads neither the instance nor the stored fields.
     */
    @Override
    public void inject(PlaceholderFragment instance) {

    }
}
