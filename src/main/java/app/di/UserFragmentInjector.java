/*
 * Sets a WebPayFragment's paymentHelper from pushProvider, then its view model factory from the
 * static map builder. WebPayFragmentSubcomponentFactory creates this injector, and other instance
 * types fail the cast.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog2.WebPayFragment;

public final class UserFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public UserFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        WebPayFragment target = (WebPayFragment) instance;
        target.paymentHelper = this.appComponent.pushProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
