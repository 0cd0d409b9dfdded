/*
 * Creates the injector for a PersonalizedStoreActivity: a new PersonalizedStoreSubcomponent built
 * from the app component and the activity itself.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity;
import dagger.android.AndroidInjector;

public final class PersonalizedStoreInjectorFactory2 implements AndroidInjector.Factory<PersonalizedStoreActivity> {
    public final AppComponent component;

    public PersonalizedStoreInjectorFactory2(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<PersonalizedStoreActivity> create(PersonalizedStoreActivity instance) {
        instance.getClass();
        // Unlike the fragment factories, this one passes the instance through, so each create call
        // yields its own subcomponent for that activity.
        return new PersonalizedStoreSubcomponent(this.component, instance);
    }
}
