/*
 * Validates a WebViewFragment and returns a new MembersInjector06 holding the app component and
 * WebLoginInjector given at construction.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector viewModule;

  public WebSubcomponentFactory(AppComponent component, WebLoginInjector viewModule) {
    this.component = component;
    this.viewModule = viewModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((WebViewFragment) instance);
    return new MembersInjector06(component, viewModule);
  }
}
