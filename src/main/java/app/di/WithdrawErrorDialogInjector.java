/*
 * Injector built from the app component alone, with no activity or parent component behind it.
 */
package app.di;

import di.AppComponent;
import payment2.WithdrawErrorDialog;
import dagger.android.AndroidInjector;

/**
 * Fills a WithdrawErrorDialog; it needs only the view model factory.
 */
public final class WithdrawErrorDialogInjector implements AndroidInjector<WithdrawErrorDialog> {
    public final AppComponent component;

    public WithdrawErrorDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(WithdrawErrorDialog instance) {
        // Each injection makes its own buildClassInjectorMap call instead of reusing an earlier
        // result.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
