/*
 * Injects a TermsOfUseDialog the way NativeLoginMembersInjector injects its LoginFragment:
 * navigator from the native-login subcomponent's createPresenter, and viewModelFactory from
 * AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.ui.dialog.TermsOfUseDialog;
import dagger.android.AndroidInjector;

public final class TermsOfUseDialogMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final NativeLoginActivitySubcomponent module;

  public TermsOfUseDialogMembersInjector(AppComponent component, NativeLoginActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    TermsOfUseDialog instance = (TermsOfUseDialog) object;
    // createPresenter runs on every inject, and no result is held here for reuse.
    instance.navigator = module.createPresenter();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
