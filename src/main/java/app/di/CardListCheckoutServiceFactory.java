/*
 * create returns a new CardSettingFragmentInjector built only from the app component; the
 * card-list parent is kept in a field, and the fragment argument is not read.
 */
package app.di;

import payment2.CardSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CardSettingFragment shown in the activity of CardListActivitySubcomponent.
 */
public final class CardListCheckoutServiceFactory implements AndroidInjector.Factory<CardSettingFragment> {
    public final AppComponent component;
    public final CardListActivitySubcomponent parent;

    public CardListCheckoutServiceFactory(AppComponent component, CardListActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CardSettingFragment> create(CardSettingFragment instance) {
        // Nothing from the parent reaches the injector, so this factory supplies no activity-bound
        // values.
        return new CardSettingFragmentInjector(component);
    }
}
