/*
 * Checks that the instance is a non-null UsageRestrictionDialogFragment and returns the injector
 * from CollectionFunctions.getEmptyInjector(). The class holds no state, so one instance can serve
 * any number of create calls.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.payment.dialog.UsageRestrictionDialogFragment;

public final class FragmentSubcomponentFactory implements AndroidInjector.Factory {
    public FragmentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((UsageRestrictionDialogFragment) instance);
        return CollectionFunctions.getEmptyInjector();
    }
}
