package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import h1.v_2;

public abstract class StringBinding2 extends v_2
{
    public static final int ZERO;
    @Nullable
    public String value;

    static {
        ZERO = 0;
    }
    
    /**
     * Unlike its siblings, this constructor takes the view first and the Object second.
     */
    public StringBinding2(final View view, final Object o) {
        super(0, view, o);
    }
    
    public abstract void setValue(@Nullable final String p0);
}
