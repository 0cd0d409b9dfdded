/*
 * Fills a CardDeactivateFragment's payment helper from an app-component provider and its
 * view-model factory from the component's static builder.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.CardDeactivateFragment;

public final class CardInjector implements AndroidInjector
{
    public final AppComponent component;

    public CardInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object o) {
        // Any other argument type throws ClassCastException here, before either field is written.
        final CardDeactivateFragment cardDeactivateFragment = (CardDeactivateFragment)o;
        cardDeactivateFragment.paymentHelper = this.component.pushProvider.get();
        cardDeactivateFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
