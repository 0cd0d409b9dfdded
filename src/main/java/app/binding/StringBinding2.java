/*
 * Holds a nullable String that a concrete subclass stores through setValue; it has no views and no
 * observable slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class StringBinding2 extends ViewDataBinding
{
    public static final int ZERO;
    @Nullable
    public String value;

    static {
        ZERO = 0;
    }
    
    public StringBinding2(final View view, final Object o) {
        // Takes the view first and the component second, then passes them to the superclass in the
        // reverse order.
        super(o, view, 0);
    }
    
    public abstract void setValue(@Nullable final String p0);
}
