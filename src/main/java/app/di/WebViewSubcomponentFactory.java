/*
 * Builds a WebViewMembersInjector3 for a WebViewFragment from the app component and the account
 * registration subcomponent captured at construction.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

import dagger.android.AndroidInjector;

public final class WebViewSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final AccountRegistrationSubcomponent parent;

  public WebViewSubcomponentFactory(AppComponent appComponent,
                                    AccountRegistrationSubcomponent parent) {
    this.appComponent = appComponent;
    this.parent = parent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((WebViewFragment) instance).getClass();
    // Runs only if the cast above succeeded: null throws NullPointerException and another type
    // throws ClassCastException; the instance is not passed on.
    return new WebViewMembersInjector3(appComponent, parent);
  }
}
