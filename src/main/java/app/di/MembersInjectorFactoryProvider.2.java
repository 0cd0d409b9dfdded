/*
 * Each call to get() returns a new MembersInjectorFactory07 made from an
 * AccountRegistrationSubcomponent's parent and self fields.
 */
package app.di;

public final class MembersInjectorFactoryProvider implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent subcomponent;

    public MembersInjectorFactoryProvider(AccountRegistrationSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        // The subcomponent's fields are read when get() runs.
        return new MembersInjectorFactory07(this.subcomponent.parent, this.subcomponent.self);
    }
}
