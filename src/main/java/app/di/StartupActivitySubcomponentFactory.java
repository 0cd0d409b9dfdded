/*
 * Builds the injector for a StartupActivity, passing the activity itself and the app component
 * into a new StartupActivityMembersInjector.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StartupActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StartupActivitySubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast comes first, so other types throw ClassCastException; null passes the cast and
        // is stopped by requireNonNull.
        StartupActivity activity = (StartupActivity) instance;
        Objects.requireNonNull(activity);
        return new StartupActivityMembersInjector(appComponent, activity);
    }
}
