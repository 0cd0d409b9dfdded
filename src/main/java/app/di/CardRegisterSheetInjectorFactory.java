/*
 * Creates an ActivityInjectorB for a CardRegisterSheet using only the app component.
 */
package app.di;

import di.AppComponent;
import payment2.CardRegisterSheet;
import dagger.android.AndroidInjector;

public final class CardRegisterSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardRegisterSheetInjectorFactory(AppComponent appComponent, CardListActivitySubcomponent subcomponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        CardRegisterSheet cardSheet = (CardRegisterSheet) instance;
        // getClass() makes a null sheet throw NullPointerException; the sheet itself is not handed
        // to the injector.
        cardSheet.getClass();
        // Each create call returns a new injector.
        return new ActivityInjectorB(this.component);
    }
}
