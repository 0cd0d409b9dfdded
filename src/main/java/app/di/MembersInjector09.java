package app.di;

import di.AppComponent;
import app.dialog2.WebPayFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector09 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector09(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any other instance type fails here with ClassCastException.
    WebPayFragment target = ((WebPayFragment)instance);
    target.paymentHelper = component.pushProvider.get();
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
