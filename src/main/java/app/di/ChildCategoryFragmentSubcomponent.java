/*
 * Each get() returns a new ChildCategoryFragmentInjectorFactory, built from the registration
 * subcomponent's parent component and self reference, so no factory is reused between calls.
 */
package app.di;

public final class ChildCategoryFragmentSubcomponent implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent subcomponent;

    public ChildCategoryFragmentSubcomponent(AccountRegistrationSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new ChildCategoryFragmentInjectorFactory(subcomponent.parent, subcomponent.self);
    }
}
