/*
 * Holds one TextView and a nullable MembershipViewModel for a layout whose generated subclass
 * implements setItemModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Nullable
    public MembershipViewModel itemModel;

    public ItemTextBinding(View view, TextView textView, Object component) {
        // The argument order differs from ViewDataBinding's (component, root, count); 2 observable
        // fields may be registered.
        super(component, view, 2);
        this.textView = textView;
    }

    public abstract void setItemModel(@Nullable MembershipViewModel membershipViewModel);
}
