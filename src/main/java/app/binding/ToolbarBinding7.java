/*
 * Abstract binding for the fragment_withdrawal_from_app_membership layout, holding its Toolbar, a
 * nested ButtonRowBinding for an included row and a StartupViewModel variable. Its static inflate
 * and bind methods delegate to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import session.startup.StartupViewModel;

public abstract class ToolbarBinding7 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public StartupViewModel model;
    @NonNull
    public final ButtonRowBinding toolbarHost;
    @NonNull
    public final Toolbar toolbarView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding7(Object obj, View view, Toolbar toolbar, ButtonRowBinding buttonRowBinding) {
        // Two observed-field slots are reserved for the concrete binding.
        super(obj, view, 2);
        this.toolbarView = toolbar;
        this.toolbarHost = buttonRowBinding;
    }

    public abstract void setModel(StartupViewModel data);

    @androidx.annotation.NonNull
    public static ToolbarBinding7 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarBinding7>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_withdrawal_from_app_membership, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding7 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding7 bind(@androidx.annotation.NonNull android.view.View view) {
        // The null component selects the library default, and the layout id picks the generated
        // binding class.
        return (ToolbarBinding7) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_withdrawal_from_app_membership);
    }
}
