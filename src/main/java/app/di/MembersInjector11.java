package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.storelist.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

public final class MembersInjector11 implements AndroidInjector {
  public final AppComponent component;
  public final StoreActivitySubcomponent dependency;

  public MembersInjector11(final AppComponent component,
      StoreActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    // A wrong type stops here with ClassCastException.
    StoreInventoryPurchaseDialog target = ((StoreInventoryPurchaseDialog)instance);
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    target.doubleClickPreventer = new VisibilityTracker();
    dependency.createStoreRequest();
  }
}
