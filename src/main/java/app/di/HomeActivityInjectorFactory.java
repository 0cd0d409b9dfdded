/*
 * Builds the per-activity subcomponent: create accepts any BaseActivity and returns a new
 * HomeActivitySubcomponent holding the AppComponent and that activity.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import app.tasks2.BaseActivity;

public final class HomeActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public HomeActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        BaseActivity activity = (BaseActivity) t;
        // getClass() on the cast reference throws NullPointerException for a null argument, so no
        // subcomponent is built without an activity.
        activity.getClass();
        return new HomeActivitySubcomponent(appComponent, activity);
    }
}
