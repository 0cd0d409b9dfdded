/*
 * Abstract data binding that exposes a single Toolbar view, with no variables and no observable
 * local field slots reserved.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public static final int sUnused = 0;
    @NonNull
    public final Toolbar mToolbar;

    public ToolbarBinding3(Object obj, View view, Toolbar toolbar) {
        super(obj, view, 0);
        this.mToolbar = toolbar;
    }
}
