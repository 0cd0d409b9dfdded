/*
 * Injects a native-login LoginFragment: its navigator comes from the native-login subcomponent's
 * createPresenter, and its viewModelFactory from AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment;
import dagger.android.AndroidInjector;

public final class NativeLoginMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final NativeLoginActivitySubcomponent module;

  public NativeLoginMembersInjector(AppComponent component, NativeLoginActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    LoginFragment instance = (LoginFragment) object;
    // createPresenter runs once per inject call, and this class does not hold the result for
    // reuse.
    instance.navigator = module.createPresenter();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
