/*
 * Gives a SizeSelectFragment its view model factory from the app component's static map builder.
 * The cast rejects other instance types with ClassCastException.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSelectFragment;
import dagger.android.AndroidInjector;

public final class SizeSelectFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SizeSelectFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        SizeSelectFragment target = (SizeSelectFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
