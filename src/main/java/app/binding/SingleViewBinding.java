package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import databinding.BaseBinding;

/**
 * Exposes one child view as content, kept apart from the root view.
 */
public abstract class SingleViewBinding extends BaseBinding {
    @NonNull
    public final View content;

    public SingleViewBinding(Object obj, View view, View view2) {
        super(0, view, obj);
        this.content = view2;
    }
}
