package app.di;

import dagger.android.AndroidInjector;
import app.dialog2.WebPayFragment;
import javax.inject.Provider;

/**
 * Hands the bank registration activity's map a factory for WebPayFragment; each factory call makes a
 * new SettingsInjector2 from the activity component's app component.
 */
public final class WebPayInjectorProvider implements Provider<AndroidInjector.Factory<WebPayFragment>> {
    public final BankRegistrationActivityComponent source;

    public WebPayInjectorProvider(BankRegistrationActivityComponent source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<WebPayFragment> get() {
        return instance -> new SettingsInjector2(source.appComponent);
    }
}
