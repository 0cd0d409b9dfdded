/*
 * Declares a single check box binding for the store selection filter cell. It has a Boolean
 * checked variable that a subclass applies through setChecked, plus inflate and bind helpers keyed
 * to that layout. No observable slots are reserved.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Boxed, so it can be null until setChecked is called.
     */
    public Boolean mChecked;

    public CheckBoxBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

    public abstract void setChecked(Boolean checked);

    @androidx.annotation.NonNull
    public static CheckBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CheckBoxBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.cell_store_selection_filter, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CheckBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckBoxBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (CheckBoxBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.cell_store_selection_filter);
    }
}
