package app.di;

import provider.ProviderSource;

public final class RegisterCompletedDialogFragmentInjectorFactoryProvider implements ProviderSource<Object> {
    public final WebLoginInjector appModule;

    public RegisterCompletedDialogFragmentInjectorFactoryProvider(WebLoginInjector appModule) {
        this.appModule = appModule;
    }

    /**
     * Returns a new factory per call. appModule.self is passed, but that factory does not keep it.
     */
    @Override
    public final Object get() {
        return new RegisterCompletedDialogFragmentInjectorFactory(appModule.component, appModule.self);
    }
}
