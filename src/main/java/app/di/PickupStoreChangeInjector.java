/*
 * Sets a PickupStoreChangeBottomSheet's Navigator, view model factory and VisibilityTracker for
 * either the account registration activity or the store activity. Both constructors reduce their
 * subcomponent to its BaseActivity, so inject works the same way whichever host built the
 * injector.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import app.alteration.PickupStoreChangeBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Injects a PickupStoreChangeBottomSheet shown in the activity of the subcomponent that builds this injector.
 */
public final class PickupStoreChangeInjector implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * The host activity, copied from the subcomponent at construction; the Navigator wraps it.
     */
    public final BaseActivity activity;

    @Override
    public final void inject(Object instance) {
        // The class is raw-typed, so this cast throws ClassCastException for any object that is
        // not a PickupStoreChangeBottomSheet.
        PickupStoreChangeBottomSheet sheet = (PickupStoreChangeBottomSheet) instance;
        // A new Navigator per call, with five further arguments from the app component in
        // constructor order.
        sheet.navigator = new Navigator(activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        sheet.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        sheet.doubleClickPreventer = new VisibilityTracker();
    }

    public PickupStoreChangeInjector(AppComponent appComponent, AccountRegistrationSubcomponent activityComponent) {
        this.appComponent = appComponent;
        this.activity = activityComponent.activity;
    }

    public PickupStoreChangeInjector(AppComponent appComponent, StoreActivitySubcomponent parent) {
        this.appComponent = appComponent;
        this.activity = parent.activity;
    }
}
