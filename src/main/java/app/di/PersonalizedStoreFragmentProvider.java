/*
 * Factory for the personalized store activity's PersonalizedStoreFragment. create returns a new
 * PersonalizedStoreInjectorFactory built from the app component and the
 * PersonalizedStoreSubcomponent it was given.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PersonalizedStoreFragment shown in the activity of PersonalizedStoreSubcomponent.
 */
public final class PersonalizedStoreFragmentProvider implements AndroidInjector.Factory<PersonalizedStoreFragment> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent parent;

    public PersonalizedStoreFragmentProvider(AppComponent component, PersonalizedStoreSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PersonalizedStoreFragment> create(PersonalizedStoreFragment instance) {
        // The returned PersonalizedStoreInjectorFactory serves as the AndroidInjector itself, as
        // the return type requires. The fragment is not read.
        return new PersonalizedStoreInjectorFactory(component, parent);
    }
}
