/*
 * Abstract binding for a single image whose item variable is a MembershipViewModel, set through a
 * subclass setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.checkout.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public MembershipViewModel item;

    public ItemImageBinding(Object obj, View view, ImageView imageView) {
        // The 2 reserves two observed-field slots for the concrete binding to register observables
        // in.
        super(obj, view, 2);
        this.imageView = imageView;
    }

    public abstract void setItem(MembershipViewModel data);
}
