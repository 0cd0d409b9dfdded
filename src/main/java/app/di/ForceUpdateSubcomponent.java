/*
 * Injects a ForceUpdateActivity by giving it a DispatchingAndroidInjector whose class map holds
 * one entry, for ForceUpdateFragment. That entry's factory makes a ForceUpdateMembersInjector from
 * the app component and this subcomponent. The dispatcher exists only after inject runs, so
 * fragment injection through it depends on the activity being injected first.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.AppComponent;
import javax.inject.Provider;

/**
 * Per-activity component for ForceUpdateActivity. Its dispatcher serves the activity's
 * ForceUpdateFragment, whose injector reads activity from here.
 */
public final class ForceUpdateSubcomponent implements AndroidInjector<ForceUpdateActivity> {
    public final AppComponent component;
    public final ForceUpdateActivity activity;
    /**
     * Lets the lambda in inject pass this component to the fragment's injector.
     */
    public final ForceUpdateSubcomponent self = this;

    public ForceUpdateSubcomponent(AppComponent component, ForceUpdateActivity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public void inject(ForceUpdateActivity instance) {
        Provider<AndroidInjector.Factory<?>> fragmentFactory =
                () -> (AndroidInjector.Factory<ForceUpdateFragment>) fragment -> new ForceUpdateMembersInjector(component, self);
        // A new dispatcher is made on each inject call. The second, empty map is the string-keyed
        // map, so lookups go by class only.
        instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ForceUpdateFragment.class, fragmentFactory),
                ImmutableMap.of());
    }
}
