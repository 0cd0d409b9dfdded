/*
 * Creates injectors for StylingBookListFragment. create checks that the fragment is non-null, then
 * returns a StylingBookListMembersInjector holding the app component and the parent
 * WebLoginInjector. Here the parent is passed on, not dropped.
 */
package app.di;

import app.renleria.StylingBookListFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ModuleSubcomponentBuilder implements AndroidInjector.Factory<StylingBookListFragment> {
  public final AppComponent component;
  public final WebLoginInjector module;

  public ModuleSubcomponentBuilder(AppComponent component, WebLoginInjector parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public AndroidInjector<StylingBookListFragment> create(StylingBookListFragment instance) {
    Preconditions.checkNotNull(instance);
    // The cast through raw AndroidInjector types the result for StylingBookListFragment without a
    // compile-time check.
    return (AndroidInjector<StylingBookListFragment>) (AndroidInjector) new StylingBookListMembersInjector(component, module);
  }
}
