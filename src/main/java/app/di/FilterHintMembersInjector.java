/*
 * Sets a FilterHintFragment's view-model factory and network-state observer, both taken from the
 * app component on each inject call.
 */
package app.di;

import dagger.android.AndroidInjector;
import hint.FilterHintFragment;

public final class FilterHintMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public FilterHintMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((FilterHintFragment) instance);
  }

  private void injectMembers(FilterHintFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.networkStateObserver = component.configProvider.get();
  }
}
