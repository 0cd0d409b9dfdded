/*
 * Abstract data binding for a section layout. It exposes a header TextView and a RecyclerView of
 * items. The label property is applied to the views by the concrete subclass through setLabel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a section with a header label and its item list.
 */
public abstract class SectionHeaderBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView items;

    @NonNull
    public final TextView labelText;

    public String label;

    public SectionHeaderBindingBase(Object bindingComponent, View root, RecyclerView items, TextView labelText) {
        // The 0 tells the base class this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.items = items;
        this.labelText = labelText;
    }

    public abstract void setLabel(@Nullable String label);
}
