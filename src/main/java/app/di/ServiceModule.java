/*
 * Injects OnboardingActivity with a dispatcher over five fragment and dialog types. Three entries
 * use named factories that also receive this component. The SMS authentication dialog and fragment
 * use inline lambdas whose injectors need only the app component.
 */
package app.di;

import app.di3.OnboardingHostFragment;
import app.di3.SmsAuthRetryDialog;
import app.di3.SmsAuthenticationFragment;
import app.dialog2.WebPayFragment;
import app.payment.dialog.ModelChangeConfirmDialog;
import com.google.common.collect.ImmutableMap;
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.AppComponent;
import javax.inject.Provider;

/**
 * The subcomponent of the payment onboarding activity: injects it with the injector factories of
 * the screens and dialogs it shows.
 */
public final class ServiceModule implements AndroidInjector<OnboardingActivity> {
    public final AppComponent component;
    /**
     * Alias of this, passed as the parent argument to the named child factories.
     */
    public final ServiceModule self = this;

    public ServiceModule(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(OnboardingActivity instance) {
        // Class-keyed entries, each wrapped in a Provider so that a factory is built only when its
        // type is looked up.
        ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = ImmutableMap.builder();
        factories.put(OnboardingHostFragment.class, () -> new OnboardingHostFragmentInjectorFactory(component, self));
        factories.put(WebPayFragment.class, () -> new WebPayInjectorFactory(component, self));
        factories.put(ModelChangeConfirmDialog.class, () -> new ModelChangeConfirmDialogInjectorFactory(component, self));
        // Inline factory: the outer lambda is the Provider and the inner one is the Factory. The
        // dialog argument is ignored.
        factories.put(SmsAuthRetryDialog.class, () -> dialog -> new SmsAuthRetryDialogInjector(component));
        factories.put(SmsAuthenticationFragment.class, () -> fragment -> new SmsAuthenticationMembersInjector(component));
        // buildOrThrow throws IllegalArgumentException on a duplicate key; all five keys here are
        // distinct classes. The string-keyed map is empty. A new map and a new dispatcher are
        // built on each inject call.
        instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories.buildOrThrow(), ImmutableMap.of());
    }
}
