package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import session.startup.StartupViewModel;

/**
 * Base for a toolbar whose host is a nested ButtonRowBinding, so the row's views are reached
 * through toolbarHost.
 */
public abstract class ToolbarBinding7 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Null until setModel is applied.
     */
    public StartupViewModel model;
    @NonNull
    public final ButtonRowBinding toolbarHost;
    @NonNull
    public final Toolbar toolbarView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding7(Object obj, View view, Toolbar toolbar, ButtonRowBinding buttonRowBinding) {
        super(obj, view, 2);
        this.toolbarView = toolbar;
        this.toolbarHost = buttonRowBinding;
    }

    public abstract void setModel(StartupViewModel data);
}
