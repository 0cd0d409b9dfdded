/*
 * Sets only the view model factory of a CardMenuBottomSheet, taking it from the app component's
 * static map builder; any other instance type fails the cast with ClassCastException.
 */
package app.di;

import di.AppComponent;
import payment2.CardMenuBottomSheet;
import dagger.android.AndroidInjector;

public final class CardMenuBottomSheetInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public CardMenuBottomSheetInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        CardMenuBottomSheet target = (CardMenuBottomSheet) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
