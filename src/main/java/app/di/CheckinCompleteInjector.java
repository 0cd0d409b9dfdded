/*
 * Sets only a CheckinCompleteDialog's view-model factory, building a new one from the app
 * component on every inject call; any other argument type fails the cast.
 */
package app.di;

import di.AppComponent;
import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;

public final class CheckinCompleteInjector implements AndroidInjector
{
    public final AppComponent component;

    public CheckinCompleteInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object o) {
        ((CheckinCompleteDialog)o).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
