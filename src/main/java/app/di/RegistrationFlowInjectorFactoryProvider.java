/*
 * Each get call constructs a new RegistrationFlowInjectorFactory from the component and self
 * fields of the AccountRegistrationSubcomponent held as dataModule.
 */
package app.di;

import provider.ProviderSource;

public final class RegistrationFlowInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent dataModule;

    public RegistrationFlowInjectorFactoryProvider(AccountRegistrationSubcomponent dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        return new RegistrationFlowInjectorFactory(dataModule.component, dataModule.self);
    }
}
