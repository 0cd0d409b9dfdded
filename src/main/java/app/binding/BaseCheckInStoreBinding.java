/*
 * Binding base for the store check-in dialog. It keeps a button, an icon and two texts, and holds
 * the store name, the store id and the barcode scan view model as variables. Static factories
 * inflate or bind the dialog_store_checkin layout through the data-binding registry, which returns
 * the generated subclass mapped to that layout. The vm accessors give the layout's variable name
 * access to the same view model field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.barcode.BarcodeScanViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the store check-in panel.
 */
public abstract class BaseCheckInStoreBinding extends ViewDataBinding {

    @NonNull
    public final Button checkInButton;

    @NonNull
    public final ImageView selectButton;

    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final TextView welcomeText;

    public String storeName;

    public String storeId;

    public BarcodeScanViewModel viewModel;

    public BaseCheckInStoreBinding(Object bindingComponent, View root, Button checkInButton, ImageView selectButton, TextView storeNameText, TextView welcomeText) {
        super(bindingComponent, root, 0);
        this.checkInButton = checkInButton;
        this.selectButton = selectButton;
        this.storeNameText = storeNameText;
        this.welcomeText = welcomeText;
    }

    public abstract void setStoreName(@Nullable String storeName);

    public abstract void setStoreId(@Nullable String storeId);

    public abstract void setViewModel(@Nullable BarcodeScanViewModel viewModel);

    /** The layout's vm variable is its view model. */
    public void setVm(@Nullable BarcodeScanViewModel vm) {
        // Forwards to setViewModel, so both names write the same viewModel field; getVm reads that
        // field back.
        setViewModel(vm);
    }

    @Nullable
    public BarcodeScanViewModel getVm() {
        return viewModel;
    }

    @NonNull
    public static BaseCheckInStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default component is used. With attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<BaseCheckInStoreBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_store_checkin, root, attachToRoot, null);
    }

    @NonNull
    public static BaseCheckInStoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseCheckInStoreBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from dialog_store_checkin instead of
        // inflating one. The result is cast to this base type.
        return (BaseCheckInStoreBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_store_checkin);
    }
}
