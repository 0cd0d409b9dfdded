package app.di;

import app.alteration.CartAddedCompleteBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;

/**
 * Serves the product screen's store basket summary (CartAddedCompleteBottomSheet) in HomeActivity. Each get() makes a
 * new factory; its injector gives every sheet home's Navigator, the view-model factory and a tracker of its own.
 */
public final class HomeCartAddedCompleteSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public HomeCartAddedCompleteSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<CartAddedCompleteBottomSheet>) instance -> sheet -> {
            sheet.navigator = parent.createFragmentInjector();
            sheet.viewModelFactory = AppComponent.buildClassInjectorMap(parent.component);
            sheet.doubleClickPreventer = new VisibilityTracker();
        };
    }
}
