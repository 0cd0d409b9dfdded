/*
 * Creates injectors for HomeContentFragment. After a null check on the fragment, create returns a
 * HomeContentFragmentInjector built from the app component alone; the parent subcomponent given to
 * the constructor is not kept.
 */
package app.di;

import di.AppComponent;
import app.home2.HomeContentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SnsSubcomponentBuilder implements AndroidInjector.Factory<HomeContentFragment> {
  public final AppComponent component;

  public SnsSubcomponentBuilder(AppComponent component, AccountRegistrationSubcomponent parentModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<HomeContentFragment> create(HomeContentFragment instance) {
    Preconditions.checkNotNull(instance);
    return new HomeContentFragmentInjector(component);
  }
}
