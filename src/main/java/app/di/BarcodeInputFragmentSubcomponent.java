/*
 * Each get() returns a new CardListViewModel, built from the registration subcomponent's parent
 * component and its self reference at call time.
 */
package app.di;

public final class BarcodeInputFragmentSubcomponent implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent subcomponent;

    public BarcodeInputFragmentSubcomponent(AccountRegistrationSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new CardListViewModel(subcomponent.parent, subcomponent.self);
    }
}
