/*
 * Injects a QuantityDialogFragment with only its viewModelFactory, taken from
 * AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.product2.QuantityDialogFragment;

public final class SettingsMembersInjector implements dagger.android.AndroidInjector<QuantityDialogFragment> {
    public final AppComponent component;

    public SettingsMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(QuantityDialogFragment instance) {
        AppComponent component = this.component;
        QuantityDialogFragment target = instance;
        // Evaluated on each inject with the component stored at construction; this method sets no
        // other field of the dialog.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
