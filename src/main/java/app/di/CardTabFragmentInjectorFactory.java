/*
 * create returns a new CardTabFragmentInjector that holds just the app component; the card-list
 * parent stays in this factory, and the tab fragment passed in is not read.
 */
package app.di;

import payment2.CardTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CardTabFragment shown in the activity of CardListActivitySubcomponent.
 */
public final class CardTabFragmentInjectorFactory implements AndroidInjector.Factory<CardTabFragment> {
    public final AppComponent component;
    public final CardListActivitySubcomponent parent;

    public CardTabFragmentInjectorFactory(AppComponent component, CardListActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CardTabFragment> create(CardTabFragment instance) {
        // Each call makes a new injector, and all of them share one component.
        return new CardTabFragmentInjector(component);
    }
}
