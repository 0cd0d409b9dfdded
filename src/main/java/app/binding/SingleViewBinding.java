/*
 * Declares the abstract binding that keeps one content view reference and tracks no observable
 * local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    @NonNull
    public final View content;

    public SingleViewBinding(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.content = view2;
    }
}
