/*
 * Injects a WebPayFragment with a paymentHelper from pushProvider and a viewModelFactory from the
 * app component's class injector map.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog2.WebPayFragment;

public final class SettingsInjector2 implements AndroidInjector {
    public final AppComponent component;

    public SettingsInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WebPayFragment webPayFragment = (WebPayFragment) instance;
        AppComponent appComponent = this.component;
        // paymentHelper uses the same pushProvider that feeds MembershipFragment's paymentHelper.
        webPayFragment.paymentHelper = appComponent.pushProvider.get();
        webPayFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
