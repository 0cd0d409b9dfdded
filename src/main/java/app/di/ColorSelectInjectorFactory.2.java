/*
 * Supplies ColorSelectFragment's injector: create casts the argument, throwing ClassCastException
 * for other types, and returns a new ColorSelectInjector built from the app component alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.alteration.ColorSelectFragment;

public final class ColorSelectInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ColorSelectInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        ColorSelectFragment colorSelectFragment = (ColorSelectFragment) object;

        return new ColorSelectInjector(appComponent);
    }
}
