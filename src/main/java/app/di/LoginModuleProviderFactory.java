/*
 * Each get() builds a new LoginModuleProvider from the module's component and factory fields as
 * they stand.
 */
package app.di;

public final class LoginModuleProviderFactory implements lp.d_2<Object> {
    public final LoginModule module;

    public LoginModuleProviderFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new LoginModuleProvider(module.component, module.factory);
    }
}
