/*
 * Creates the injector for a TermsOfUseDialog: the cast and getClass() check reject a wrong type
 * or null, then a new TermsOfUseDialogMembersInjector receives the AppComponent and the held
 * NativeLoginActivitySubcomponent.
 */
package app.di;

import di.AppComponent;
import app.ui.dialog.TermsOfUseDialog;

public final class NativeLoginInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final NativeLoginActivitySubcomponent loginModule;

    public NativeLoginInjectorFactory(AppComponent appComponent, NativeLoginActivitySubcomponent loginModule) {
        this.appComponent = appComponent;

        this.loginModule = loginModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((TermsOfUseDialog) t).getClass();
        return new TermsOfUseDialogMembersInjector(appComponent, loginModule);
    }
}
