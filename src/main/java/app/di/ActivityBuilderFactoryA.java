/*
 * Returns a new CardInjector, built from the app component alone, for each CardDeactivateFragment
 * handed to create.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import payment2.CardDeactivateFragment;

public final class ActivityBuilderFactoryA implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast with ClassCastException or NullPointerException for any argument that is not
        // a non-null CardDeactivateFragment.
        Objects.requireNonNull((CardDeactivateFragment) instance);
        return new CardInjector(this.appComponent);
    }

    public ActivityBuilderFactoryA(AppComponent appComponent, CardListActivitySubcomponent cardListActivitySubcomponent) {
        this.appComponent = appComponent;
    }
}
