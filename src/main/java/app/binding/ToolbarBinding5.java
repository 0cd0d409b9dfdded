/*
 * Abstract binding for the fragment_category layout with one Toolbar and no variables; static
 * methods inflate it or attach it to a view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  static {
    STABILITY = 0;
  }

  public ToolbarBinding5(Object bindingComponent, View view, androidx.appcompat.widget.Toolbar toolbar) {
    // Zero slots, since there is nothing to observe.
    super(bindingComponent, view, 0);
    this.toolbar = toolbar;
  }

    @androidx.annotation.NonNull
    public static ToolbarBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_category with no component; root and attachToRoot behave as they do
        // for LayoutInflater.
        return ViewDataBinding.<ToolbarBinding5>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_category, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the XML root's layout params
        // are not applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding5 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the view's root came from fragment_category.
        return (ToolbarBinding5) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_category);
    }
}
