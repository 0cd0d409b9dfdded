/*
 * Abstract binding that holds only a toolbar and reserves no observable slots, and it declares no
 * variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding2(Object obj, View view, Toolbar toolbar) {
        super(obj, view, 0);
        this.toolbar = toolbar;
    }

    public static final int defaultFlag = 0;

}
