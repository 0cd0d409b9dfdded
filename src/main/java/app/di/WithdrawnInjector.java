/*
 * Injects a WithdrawnActivity, an activity rather than a fragment: it takes the AppComponent's
 * activityInjector() as its androidInjector and an analytics manager from bagProvider.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;

public final class WithdrawnInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public WithdrawnInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object t) {
        WithdrawnActivity activity = (WithdrawnActivity) t;
        AppComponent appComponent = this.appComponent;
        activity.androidInjector = appComponent.activityInjector();
        activity.firebaseAnalyticsManager = appComponent.bagProvider.get();
    }
}
