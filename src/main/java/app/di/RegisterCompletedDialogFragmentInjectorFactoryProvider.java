/*
 * Each get call returns a new RegisterCompletedDialogFragmentInjectorFactory built from the held
 * WebLoginInjector's appComponent and self fields.
 */
package app.di;

import javax.inject.Provider;

public final class RegisterCompletedDialogFragmentInjectorFactoryProvider implements Provider<Object> {
    public final WebLoginInjector appModule;

    public RegisterCompletedDialogFragmentInjectorFactoryProvider(WebLoginInjector appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        return new RegisterCompletedDialogFragmentInjectorFactory(appModule.appComponent, appModule.self);
    }
}
