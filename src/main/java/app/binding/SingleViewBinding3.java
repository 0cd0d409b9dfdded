package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import h1.v_2;

/**
 * Exposes a single divider view. There are no bound variables.
 */
public abstract class SingleViewBinding3 extends v_2 {

    @NonNull
    public final View divider;

    public SingleViewBinding3(Object component, View view, View divider) {
        super(0, view, component);

        this.divider = divider;
    }
}
