package app.di;

import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import dagger.android.AndroidInjector;
import di.AppComponent;
import navigation.Navigator;

/**
 * Fills StartupActivity's injected fields from the app component. Its dispatcher serves the
 * app-wide activity and service injectors, since the splash screen hosts no fragment of its own.
 */
public final class StartupActivityMembersInjector implements AndroidInjector<StartupActivity> {
    public final AppComponent component;
    public final StartupActivity activity;

    public StartupActivityMembersInjector(AppComponent component, StartupActivity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public void inject(StartupActivity instance) {
        instance.androidInjector = component.activityInjector();
        instance.navigator = new Navigator(activity,
                AppComponent.provideAccountRepository(component),
                component.addressProvider.get(),
                component.appDataProvider.get(),
                component.apiProvider.get(),
                component.pushProvider.get());
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.commonPreferences = component.userRepository.get();
    }
}
