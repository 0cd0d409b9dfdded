/*
 * create checks that its argument is a CardRegistrationActivity, then returns a new LoginModule
 * over the app component; the activity is only type-checked and is not passed to the injector.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import dagger.android.AndroidInjector;

public final class CardRegistrationInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public CardRegistrationInjectorFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((CardRegistrationActivity)o).getClass();
        return new LoginModule(this.component);
    }
}
