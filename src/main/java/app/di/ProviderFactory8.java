/*
 * Creates a new AccountRegistrationChildInjectorFactory on each get call, passing the held
 * AccountRegistrationSubcomponent's parent and self fields.
 */
package app.di;

public final class ProviderFactory8 implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent serviceComponent;

    @Override
    public final Object get() {
        return new AccountRegistrationChildInjectorFactory(this.serviceComponent.parent, this.serviceComponent.self);
    }

    public ProviderFactory8(AccountRegistrationSubcomponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }
}
