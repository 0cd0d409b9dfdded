/*
 * Fills the injectable fields of a BankSelectionFragment from application-wide AppComponent
 * providers, with no activity-scoped subcomponent involved.
 */
package app.di;

import di.AppComponent;
import app.payment.bank.BankSelectionFragment;
import dagger.android.AndroidInjector;

public final class BankSelectionFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BankSelectionFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if the dispatcher hands over any other type, before
        // any field is written.
        BankSelectionFragment bankSelectionFragment = (BankSelectionFragment) instance;
        bankSelectionFragment.paymentHelper = component.pushProvider.get();
        bankSelectionFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
