/*
 * Abstract binding that holds an EditTextBinding as its container and a StoreSelectionViewModel
 * item, which subclasses apply in setItem(); one observable slot is reserved.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.storeselection2.StoreSelectionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBindingBase extends ViewDataBinding {

    public StoreSelectionViewModel item;

    @NonNull
    public final EditTextBinding container;

    public ThumbnailBindingBase(Object component, View view, EditTextBinding container) {
        super(component, view, 1);
        this.container = container;
    }

    public abstract void setItem(StoreSelectionViewModel item);
}
