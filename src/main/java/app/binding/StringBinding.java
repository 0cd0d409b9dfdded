/*
 * Base binding holding a single label string whose abstract setter is left to a subclass, with no
 * tracked observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBinding extends ViewDataBinding {

    public String label;
    public static final int NO_FLAG = 0;

    public StringBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setLabel(String label);

}
