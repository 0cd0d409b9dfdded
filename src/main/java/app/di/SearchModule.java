/*
 * Injects DPayRegistrationActivity with a dispatcher that has one entry: a factory for
 * DocomoRegistrationFragment that takes this component as its parent.
 */
package app.di;

import app.provider.DocomoRegistrationFragment;
import com.google.common.collect.ImmutableMap;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import di.AppComponent;

/**
 * Injector for DPayRegistrationActivity: its dispatcher serves the docomo registration fragment it hosts.
 */
public final class SearchModule implements AndroidInjector<DPayRegistrationActivity> {
    public final AppComponent component;
    /**
     * Alias of this, passed as the parent argument to the docomo fragment's factory.
     */
    public final SearchModule self = this;

    public SearchModule(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(DPayRegistrationActivity activity) {
        // Builds a new dispatcher on each inject call. The class-keyed map holds one key, so a
        // fragment of any other type finds no factory. The second, empty map is the string-keyed
        // map. InstanceFactory wraps a single factory object, so every docomo fragment injected
        // through this dispatcher uses that same factory.
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance((ImmutableMap) ImmutableMap.of(DocomoRegistrationFragment.class,
            InstanceFactory.create(new DocomoRegistrationFragmentInjectorFactory(component, self))), (ImmutableMap) ImmutableMap.of());
    }
}
