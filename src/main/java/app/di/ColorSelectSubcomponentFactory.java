/*
 * Makes injectors for ColorSelectFragment in the home activity, each a new
 * ColorSelectFragmentInjector over the app component stored at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.alteration.ColorSelectFragment;

public final class ColorSelectSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ColorSelectSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        // The cast throws ClassCastException for any other type; a null instance passes it
        // unchecked.
        ColorSelectFragment colorSelectFragment = (ColorSelectFragment) object;

        return new ColorSelectFragmentInjector(appComponent);
    }
}
