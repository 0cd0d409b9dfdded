/*
 * Injects a BankInputFormFragment with two dependencies from the app component: a payment helper
 * from pushProvider and a view-model factory built by AppComponent.buildClassInjectorMap, both set
 * on every inject call.
 */
package app.di;

import di.AppComponent;
import app.payment.bank.BankInputFormFragment;
import dagger.android.AndroidInjector;

public final class ActivityMembersInjector3 implements AndroidInjector<BankInputFormFragment> {
    public final AppComponent component;

    public ActivityMembersInjector3(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(BankInputFormFragment instance) {
        instance.paymentHelper = this.component.pushProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
