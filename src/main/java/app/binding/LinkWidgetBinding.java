package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.cms.layout.ImagePlusTextLayoutGroup;
import bindingruntime.BindingBase;

/**
 * Wraps a single link widget. setLink supplies its data, which a subclass applies.
 */
public abstract class LinkWidgetBinding extends BindingBase {
  public static final int STABILITY;
  @NonNull
  public final com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget linkWidget;

  static {
    STABILITY = 0;
  }

  public LinkWidgetBinding(Object bindingComponent, View view, com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget linkWidget) {
    super(0, view, bindingComponent);
    this.linkWidget = linkWidget;
  }
  public abstract void setLink(ImagePlusTextLayoutGroup link);
}
