/*
 * Returns a SettingsMembersInjector built from the stored app component for a
 * QuantityDialogFragment; the AccountRegistrationSubcomponent argument is not stored.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.QuantityDialogFragment;

public final class QuantityDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public QuantityDialogInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
    }

    /**
     * A null or wrongly typed dialog makes create() throw before any injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((QuantityDialogFragment) obj).getClass();
        return new SettingsMembersInjector(this.component);
    }
}
