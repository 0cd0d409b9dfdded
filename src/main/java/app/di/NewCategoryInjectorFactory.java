/*
 * Maps a NewCategoryFragment to an injector: create casts its argument and returns a
 * CartFragmentInjector holding the app component and the web-login injector kept here.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;

public final class NewCategoryInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector module;

  public NewCategoryInjectorFactory(AppComponent component, WebLoginInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // A non-NewCategoryFragment argument throws ClassCastException here.
    NewCategoryFragment output = (NewCategoryFragment) p;
    return new CartFragmentInjector(component, module);
  }
}
