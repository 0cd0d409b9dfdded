/*
 * Sets only the view-model factory of a CardRegisterSheet, taking it from
 * AppComponent.buildClassInjectorMap over the held app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.CardRegisterSheet;

public final class ActivityInjectorB implements AndroidInjector {
    /**
     * The only dependency; inject reads nothing else.
     */
    public final AppComponent appComponent;

    @Override
    public final void inject(Object instance) {
        ((CardRegisterSheet) instance).viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }

    public ActivityInjectorB(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
