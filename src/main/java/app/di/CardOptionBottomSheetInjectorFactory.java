/*
 * create returns a new ViewMembersInjector given only the app component; neither the card-list
 * parent nor the bottom sheet passed in is read.
 */
package app.di;

import payment2.CardOptionBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CardOptionBottomSheet shown in the activity of CardListActivitySubcomponent.
 */
public final class CardOptionBottomSheetInjectorFactory implements AndroidInjector.Factory<CardOptionBottomSheet> {
    public final AppComponent component;
    public final CardListActivitySubcomponent parent;

    public CardOptionBottomSheetInjectorFactory(AppComponent component, CardListActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CardOptionBottomSheet> create(CardOptionBottomSheet instance) {
        // Each call yields a distinct injector object over the same shared app component.
        return new ViewMembersInjector(component);
    }
}
