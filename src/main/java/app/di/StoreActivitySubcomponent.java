/*
 * Injects StoreActivity with a dispatcher over eighteen fragment, dialog and bottom sheet types.
 * Each entry is a Provider lambda that builds that type's factory on demand. Most factories
 * receive the app component and this object, so their injectors can reach the activity or call
 * createStoreRequest for a Navigator bound to it. StoreBarcodeInputFragmentInjector does this. For
 * example, when a StoreListFragment is injected, the dispatcher looks up StoreListFragment.class,
 * calls its lambda to make a StoreListSubcomponentFactory(parent, self), and that factory's create
 * returns the fragment's injector.
 */
package app.di;

import app.alteration.PickupStoreChangeBottomSheet;
import app.catalogue.cells.StoreDetailsFragment;
import app.catalogue.storefilter.StoreListFilterDialog;
import app.daldatix.StoreSkuDialog;
import app.dialog.CheckinCompleteDialog;
import app.dialog.ErrorDialogFragment;
import app.dialog.PaySettingBottomSheet;
import app.dialog.StoreCheckinDialog;
import app.permission.PermissionFragment;
import app.product2.QuantityDialogFragment;
import app.productscan.BarcodeInputFragment;
import app.productscan.BarcodeTutorialFragment;
import app.productscan.ProductScanFragment;
import app.storelist.StoreInventoryPurchaseDialog;
import app.storelist.StoreListFragment;
import app.storeselection.OfflineErrorBottomSheet;
import app.storeselection.StoreSelectionFragment;
import app.webview.CheckoutWebFragment;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.AppComponent;
import javax.inject.Provider;
import navigation.Navigator;

/**
 * Per-activity component for StoreActivity. The fragment and dialog factories that take it as
 * their parent read parent and self; inject() hands the activity a dispatcher over them.
 */
public final class StoreActivitySubcomponent implements AndroidInjector<StoreActivity> {
    /**
     * Holds the app-wide component, despite its name. Every child factory receives it as its first
     * argument.
     */
    public final AppComponent parent;
    /**
     * The activity this component was built for. Child injectors read it to bind their Navigators
     * to this screen.
     */
    public final StoreActivity activity;
    /**
     * Alias of this, passed as the second argument to the child factories and injectors.
     */
    public final StoreActivitySubcomponent self = this;

    public StoreActivitySubcomponent(AppComponent parent, StoreActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    /** A new Navigator bound to this activity on every call. */
    public Navigator createStoreRequest() {
        // Same argument order as the Navigator built in other injectors: the activity, the account
        // repository, then the address, app data, api and push provider values.
        return new Navigator(activity,
                AppComponent.provideAccountRepository(parent),
                parent.addressProvider.get(),
                parent.appDataProvider.get(),
                parent.apiProvider.get(),
                parent.pushProvider.get());
    }

    @Override
    public void inject(StoreActivity instance) {
        // Class-keyed Provider entries. No factory is created until the dispatcher asks for that
        // class.
        ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = ImmutableMap.builder();
        factories.put(CheckinCompleteDialog.class, () -> new ActivityBuilderFactoryB0(parent, self));
        factories.put(QuantityDialogFragment.class, () -> new AuthBuilderFactory(parent, self));
        factories.put(BarcodeInputFragment.class, () -> new BarcodeInputFragmentFactory(parent, self));
        factories.put(BarcodeTutorialFragment.class, () -> new BarcodeTutorialSubcomponentFactory(parent, self));
        factories.put(ErrorDialogFragment.class, () -> new BlockerInjectorFactory(parent, self));
        factories.put(CheckoutWebFragment.class, () -> new CheckoutWebFragmentInjectorFactory(parent, self));
        factories.put(PaySettingBottomSheet.class, () -> new PaySettingInjectorFactory(parent, self));
        factories.put(PermissionFragment.class, () -> new PermissionSubcomponentBuilder(parent, self));
        factories.put(PickupStoreChangeBottomSheet.class, () -> new PickupStoreChangeBottomSheetSubcomponentFactory(parent, self));
        factories.put(ProductScanFragment.class, () -> new ProductScanFragmentInjectorFactory(parent, self));
        factories.put(StoreCheckinDialog.class, () -> new StoreCheckinDialogFactory(parent, self));
        factories.put(StoreDetailsFragment.class, () -> new StoreDetailsFragmentInjectorFactory(parent, self));
        factories.put(StoreInventoryPurchaseDialog.class, () -> new StoreInventoryPurchaseSubcomponentFactory(parent, self));
        factories.put(StoreListFilterDialog.class, () -> new StoreListFilterDialogInjectorFactory(parent, self));
        factories.put(StoreListFragment.class, () -> new StoreListSubcomponentFactory(parent, self));
        // Inline factory in place of a named class. The fragment argument is ignored, and each
        // call returns a new injector given parent and self.
        factories.put(StoreSelectionFragment.class, () -> (AndroidInjector.Factory<StoreSelectionFragment>) fragment -> new StoreSelectionFragmentInjector(parent, self));
        // Raw cast to Factory. The injector for this sheet is built from the app component alone.
        factories.put(OfflineErrorBottomSheet.class, () -> (AndroidInjector.Factory) sheet -> new ApiMembersInjector(parent));
        // Completes the eighteen entries.
        factories.put(StoreSkuDialog.class, () -> new SubcomponentBuilderFactory(parent, self));
        // buildOrThrow throws IllegalArgumentException if a class is added twice; each class
        // appears once above. The string-keyed map is empty. A new map and a new dispatcher are
        // built on every inject call, so a type not listed here finds no factory.
        instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories.buildOrThrow(), ImmutableMap.of());
    }
}
