/*
 * Dagger's Android injection uses this factory for a MembershipFragment; each create call checks
 * the instance and returns a new MembershipInjector bound to the app component and the
 * AccountRegistrationSubcomponent given at construction.
 */
package app.di;

import di.AppComponent;
import app.member.MembershipFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactory1 implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final AccountRegistrationSubcomponent serviceComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // The instance is used only for the type and null check, so a null or differently typed
        // argument fails here before any injector is made.
        Objects.requireNonNull((MembershipFragment) instance);
        return new MembershipInjector(this.appComponent, this.serviceComponent);
    }

    public ActivityBuilderFactory1(AppComponent appComponent, AccountRegistrationSubcomponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }
}
