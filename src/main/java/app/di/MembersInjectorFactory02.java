package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory02 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector dependency;

  public MembersInjectorFactory02(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((CartAddedDialog)instance).getClass();
    // The cast and getClass() above throw ClassCastException or NullPointerException first, so
    // only a non-null CartAddedDialog gets here.
    return new CartAddedDialogInjector(component, dependency);
  }
}
