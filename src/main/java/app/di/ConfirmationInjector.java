/*
 * Injects a CartAddedCompleteBottomSheet with three values: a Navigator tied to the held
 * AccountRegistrationSubcomponent's activity, the view model factory from the AppComponent, and a
 * new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.alteration.CartAddedCompleteBottomSheet;
import navigation.Navigator;

public final class ConfirmationInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent paymentModule;

    public ConfirmationInjector(AppComponent appComponent, AccountRegistrationSubcomponent payment) {
        this.appComponent = appComponent;
        this.paymentModule = payment;
    }

    @Override
    public final void inject(Object t) {
        // The cast comes first, so another type throws ClassCastException before any field is
        // written; a null passes the cast and fails with NullPointerException at the first
        // assignment.
        CartAddedCompleteBottomSheet fragment = (CartAddedCompleteBottomSheet) t;
        AppComponent appComponent = this.appComponent;

        fragment.navigator = new Navigator(this.paymentModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        fragment.doubleClickPreventer = new VisibilityTracker();
    }
}
