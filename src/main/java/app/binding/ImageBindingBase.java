/*
 * Abstract binding that holds an image view and a store inventory view model, which subclasses
 * apply in setProfile(); the base class is told to track one observable slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.model.selection.StoreInventoryViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public StoreInventoryViewModel viewModel;

    @NonNull
    public final ImageView imageView;

    public ImageBindingBase(View view, ImageView imageView, Object component) {
        super(component, view, 1);
        this.imageView = imageView;
    }

    public abstract void setProfile(StoreInventoryViewModel viewModel);
}
