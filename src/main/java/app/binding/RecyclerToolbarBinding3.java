/*
 * Abstract binding for the fragment_video_setting layout, with a RecyclerView and a Toolbar and no
 * variables; the static methods inflate it or attach it to a view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding3 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  static {
    STABILITY = 0;
  }

  public RecyclerToolbarBinding3(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
    // Zero slots, since this binding holds no variables to observe.
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_video_setting with no component; root and attachToRoot behave as they
        // do for LayoutInflater.
        return ViewDataBinding.<RecyclerToolbarBinding3>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_video_setting, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the XML root's layout params
        // are not applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerToolbarBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the view's root came from fragment_video_setting.
        return (RecyclerToolbarBinding3) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_video_setting);
    }
}
