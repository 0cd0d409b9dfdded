package app.di;

import app.settings.NotificationSettingFragment;
import app.config.NetworkMonitor;
import android.net.ConnectivityManager;
import dagger.android.AndroidInjector;

public final class MembersInjector14 implements AndroidInjector {
  public final AppComponent component;
  public final ApplicationModule dependency;

  public MembersInjector14(final AppComponent component,
      ApplicationModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    NotificationSettingFragment target = ((NotificationSettingFragment)instance);
    dependency.resolve();
    // getClass() throws NullPointerException when the instance is null, so a null target fails
    // before viewModelFactory is assigned.
    target.getClass();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    ConnectivityManager connectivityManager = component.connectivityManagerProvider.get();
    NetworkMonitor networkMonitor = component.configProvider.get();
  }
}
