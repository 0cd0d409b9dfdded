/*
 * Builds a PersonalizedStoreInjectorFactory for each PersonalizedStoreFragment passed to create,
 * so every injector it returns shares the app component and the PersonalizedStoreSubcomponent
 * fixed at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactory90 implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final PersonalizedStoreSubcomponent moduleComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // The fragment class is written in full because it is not imported; the cast and
        // requireNonNull reject null and other types, and the fragment is not used otherwise.
        Objects.requireNonNull((com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreFragment) instance);
        return new PersonalizedStoreInjectorFactory(this.appComponent, this.moduleComponent);
    }

    public ActivityBuilderFactory90(AppComponent appComponent, PersonalizedStoreSubcomponent moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }
}
