package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.storeselection2.StoreSelectionViewModel;
import h1.v_2;

/**
 * Base binding whose container is a nested EditTextBinding. Subclasses supply setItem for the
 * store selection model.
 */
public abstract class ThumbnailBindingBase extends v_2 {

    public StoreSelectionViewModel item;

    @NonNull
    public final EditTextBinding container;

    public ThumbnailBindingBase(Object component, View view, EditTextBinding container) {
        super(1, view, component);
        this.container = container;
    }

    public abstract void setItem(StoreSelectionViewModel item);
}
