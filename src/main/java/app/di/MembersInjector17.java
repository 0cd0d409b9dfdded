package app.di;

import di.AppComponent;
import app.productlist2.ProductBottomSheetFragment;
import dagger.android.AndroidInjector;
import okhttp3.OkHttpClient;

public final class MembersInjector17 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector17(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    ProductBottomSheetFragment target = ((ProductBottomSheetFragment)instance);
    OkHttpClient httpClient = component.clientProvider2.get();
    // getClass() throws NullPointerException for a null instance.
    target.getClass();
    AppComponent.buildClassInjectorMap(component);
  }
}
