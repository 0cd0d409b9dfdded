/*
 * Writes only viewModelFactory into a ColorSelectFragment. It rebuilds that value with
 * AppComponent.buildClassInjectorMap on each inject call and leaves every other field untouched.
 */
package app.di;

import di.AppComponent;
import app.alteration.ColorSelectFragment;
import dagger.android.AndroidInjector;

public final class ColorSelectFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;


    public ColorSelectFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ColorSelectFragment castedInstance = (ColorSelectFragment) instance;
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
