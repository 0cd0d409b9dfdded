/*
 * Creates a StylingDetailSubcomponent bound to the stored AppComponent as the injector for each
 * StylingDetailActivity; StylingDetailActivityInjectorFactoryProvider builds this factory.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import dagger.android.AndroidInjector;

public final class StylingDetailActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public StylingDetailActivityInjectorFactory(AppComponent component) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    StylingDetailActivity f = (StylingDetailActivity) instance;
    // getClass() throws NullPointerException when instance is null.
    f.getClass();
    return new StylingDetailSubcomponent(component);
  }
}
