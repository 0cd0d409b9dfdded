/*
 * Injects a CardTabFragment with a single field, its view-model factory, built by
 * AppComponent.buildClassInjectorMap from the component given at construction; no activity-level
 * subcomponent is involved.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.CardTabFragment;

public final class CardTabFragmentInjector implements AndroidInjector<CardTabFragment> {
    public final AppComponent component;

    public CardTabFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(CardTabFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
