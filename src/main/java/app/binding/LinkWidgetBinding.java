/*
 * Abstract binding for the link_er_plp_view layout. It holds the layout's LinkERWidget and an
 * ImagePlusTextLayoutGroup link that subclasses bind, and bind attaches it to an already inflated
 * view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.cms.layout.ImagePlusTextLayoutGroup;
import androidx.databinding.ViewDataBinding;

public abstract class LinkWidgetBinding extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget linkWidget;

  static {
    STABILITY = 0;
  }

  public LinkWidgetBinding(Object bindingComponent, View view, com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget linkWidget) {
    // Zero slots, so nothing in this layout is observed field by field.
    super(bindingComponent, view, 0);
    this.linkWidget = linkWidget;
  }
  public abstract void setLink(ImagePlusTextLayoutGroup link);

    @NonNull
    public static LinkWidgetBinding bind(@NonNull View view) {
        // Binds with no DataBindingComponent; the cast assumes the view's root was inflated from
        // link_er_plp_view.
        return (LinkWidgetBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.link_er_plp_view);
    }
}
