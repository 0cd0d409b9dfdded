/*
 * Base binding holding one divider view, with no observable fields and no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding3 extends ViewDataBinding {

    @NonNull
    public final View divider;

    public SingleViewBinding3(Object component, View view, View divider) {
        super(component, view, 0);

        this.divider = divider;
    }
}
