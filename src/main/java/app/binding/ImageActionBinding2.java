/*
 * Abstract base that binds an ImageView to a click target and a membership view model, each set
 * through its abstract setter. The 1 passed to the superclass reserves one observed-field slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.checkout.ClickTarget;
import app.checkout.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding2 extends ViewDataBinding {

    public ClickTarget primaryModel;

    public MembershipViewModel secondaryModel;

    @NonNull
    public final ImageView imageView;

    public abstract void setPrimaryModel(ClickTarget primaryModel);

    public abstract void setSecondaryModel(MembershipViewModel secondaryModel);

    public ImageActionBinding2(Object bindingComponent, View root,
                               ImageView imageView) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }
}
