/*
 * Injects an SmsAuthRetryDialog by assigning only its view model factory, which
 * buildClassInjectorMap builds from the AppComponent.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.di3.SmsAuthRetryDialog;

public final class SmsAuthRetryDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public SmsAuthRetryDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((SmsAuthRetryDialog) instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
