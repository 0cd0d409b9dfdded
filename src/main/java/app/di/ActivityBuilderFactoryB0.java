/*
 * Maps each CheckinCompleteDialog passed to create onto a new CheckinCompleteDialogMembersInjector
 * that reads only from the app component.
 */
package app.di;

import di.AppComponent;
import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactoryB0 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // A null argument, or one that is not this dialog type, throws here before the injector is
        // built.
        Objects.requireNonNull((CheckinCompleteDialog) instance);
        return new CheckinCompleteDialogMembersInjector(this.appComponent);
    }

    public ActivityBuilderFactoryB0(AppComponent appComponent, StoreActivitySubcomponent storeActivitySubcomponent) {
        this.appComponent = appComponent;
    }
}
