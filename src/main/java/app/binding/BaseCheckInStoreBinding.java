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
}
