/*
 * create casts its argument to ForceUpdateActivity and builds a new ForceUpdateSubcomponent from
 * the app component plus that activity, so each subcomponent is tied to the one activity it was
 * created for.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import dagger.android.AndroidInjector;

public final class ForceUpdateInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public ForceUpdateInjectorFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        final ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity)o;
        // fails fast on a null instance
        forceUpdateActivity.getClass();
        return new ForceUpdateSubcomponent(this.component, forceUpdateActivity);
    }
}
