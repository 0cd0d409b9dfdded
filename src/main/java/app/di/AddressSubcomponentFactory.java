/*
 * Creates the injector for a StoreModeFragment. After checking the instance's type and that it is
 * not null, it returns a new WebLoginStoreModeFragmentInjector bound to the stored app component
 * and WebLoginInjector.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.dialog.StoreModeFragment;

public final class AddressSubcomponentFactory implements AndroidInjector.Factory {
    public final WebLoginInjector networkModule;
    public final AppComponent appComponent;

    public AddressSubcomponentFactory(AppComponent appComponent, WebLoginInjector networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for other types, and requireNonNull rejects null; the
        // instance itself is not passed on.
        Objects.requireNonNull((StoreModeFragment) instance);
        return new WebLoginStoreModeFragmentInjector(appComponent, networkModule);
    }
}
