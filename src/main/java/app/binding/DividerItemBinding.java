package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes only the divider view; nothing is bound to it.
 */
public abstract class DividerItemBinding extends h1.v_2 {
    @NonNull
    public final View dividerView;

    public DividerItemBinding(Object obj, View view, View dividerView) {
        super(0, view, obj);
        this.dividerView = dividerView;
    }

}
