/*
 * Creates a CardListFragmentInjector for a CardListFragment and keeps only the AppComponent.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.CardListFragment;

public final class CardListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardListFragmentInjectorFactory(AppComponent component, CardListActivitySubcomponent cardListActivitySubcomponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CardListFragment) instance).getClass();
        // The injector returned therefore draws everything from application scope, and a new one
        // is built per create call.
        return new CardListFragmentInjector(component);
    }
}
