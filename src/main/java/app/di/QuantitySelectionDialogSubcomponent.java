/*
 * Each get() returns a new ComponentInjectorFactoryFour, built from the registration
 * subcomponent's parent component and self reference.
 */
package app.di;

public final class QuantitySelectionDialogSubcomponent implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent subcomponent;

    public QuantitySelectionDialogSubcomponent(AccountRegistrationSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new ComponentInjectorFactoryFour(subcomponent.parent, subcomponent.self);
    }
}
