/*
 * Gives a view-free binding type for the dialog_back_in_stock_info layout, with static helpers
 * that inflate that layout or wrap a view already inflated from it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding4 extends ViewDataBinding {
  public static final int sViewCount = 0;
  public EmptyBinding4(Object bindingComponent, View root) {
    // Zero observable slots, so nothing in this binding is watched.
    super(bindingComponent, root, 0);
  }

    @androidx.annotation.NonNull
    public static EmptyBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmptyBinding4>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_info, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static EmptyBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EmptyBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only if the view was inflated from dialog_back_in_stock_info.
        return (EmptyBinding4) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_info);
    }
}
