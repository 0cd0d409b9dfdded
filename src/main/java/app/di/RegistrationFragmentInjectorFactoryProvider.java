/*
 * Each call to get() builds a new RegistrationFragmentInjectorFactory from an
 * AccountRegistrationSubcomponent's parent and self fields.
 */
package app.di;

public final class RegistrationFragmentInjectorFactoryProvider implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent subcomponent;

    public RegistrationFragmentInjectorFactoryProvider(AccountRegistrationSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        // The subcomponent's fields are read on each call, and nothing is cached.
        return new RegistrationFragmentInjectorFactory(this.subcomponent.parent, this.subcomponent.self);
    }
}
