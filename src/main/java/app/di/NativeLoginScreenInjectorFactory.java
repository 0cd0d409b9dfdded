/*
 * Creates the injector for a LoginFragment. The argument must be a non-null LoginFragment; the
 * returned NativeLoginMembersInjector is new on each call and gets the AppComponent and
 * NativeLoginActivitySubcomponent held here.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment;

public final class NativeLoginScreenInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final NativeLoginActivitySubcomponent loginModule;

    public NativeLoginScreenInjectorFactory(AppComponent appComponent, NativeLoginActivitySubcomponent loginModule) {
        this.appComponent = appComponent;

        this.loginModule = loginModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((LoginFragment) t).getClass();
        return new NativeLoginMembersInjector(appComponent, loginModule);
    }
}
