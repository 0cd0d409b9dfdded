package app.di;

import favorite.menu.FavoriteActionMenuDialog;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory13 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory13(final AppComponent component,
      ApplicationModule dependency) {
    this.component = component;
  }

  /**
   * Null and non-FavoriteActionMenuDialog instances fail by exception. The injector receives only
   * component.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((FavoriteActionMenuDialog)instance).getClass();
    return new FavoriteActionMenuInjector(component);
  }
}
