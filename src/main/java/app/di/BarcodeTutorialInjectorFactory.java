/*
 * Creates a SearchMembersInjector for a BarcodeTutorialFragment from the stored app component; the
 * AccountRegistrationSubcomponent constructor argument is not stored.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productscan.BarcodeTutorialFragment;

public final class BarcodeTutorialInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BarcodeTutorialInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
    }

    /**
     * The cast and getClass() reject a wrong type or a null fragment before the injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((BarcodeTutorialFragment) obj).getClass();
        return new SearchMembersInjector(this.component);
    }
}
