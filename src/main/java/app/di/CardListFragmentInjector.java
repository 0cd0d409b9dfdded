/*
 * Sets a CardListFragment's payment helper and view-model factory from one app component; no
 * activity reference is involved, so the same injector can fill fragments in any activity.
 */
package app.di;

import di.AppComponent;
import payment2.CardListFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a CardListFragment from the app component.
 */
public final class CardListFragmentInjector implements AndroidInjector<CardListFragment> {
    public final AppComponent component;

    public CardListFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(CardListFragment instance) {
        instance.paymentHelper = component.pushProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
