package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import category2.CategoryBusinessModel;

public abstract class ToggleBinding2 extends h1.v_2 {
    public static final int CHECKED_FLAG = 0;

    public CategoryBusinessModel.ParentItem selectedItem;

    /**
     * A boxed Boolean that starts null. Unboxing it before a value is assigned throws
     * NullPointerException.
     */
    public Boolean enabled;

    @NonNull
    public final TextView label;

    public abstract void setEnabled(Boolean bool);

    public abstract void setSelectedItem(CategoryBusinessModel.ParentItem parentItem);

    public ToggleBinding2(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.label = textView;
    }
}
