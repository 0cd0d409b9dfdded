package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Abstract binding for an expandable section: a title, an arrow and an ExpandableLayout, plus a
 * handler passed in at construction.
 */
public abstract class ExpandableBinding2 extends ViewDataBinding {

  @NonNull
  public final ViewStubProxy handler;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ExpandableLayout content;

  @NonNull
  public final TextView titleView;

  /**
   * Boxed, so expanded and enabled can be null. Unboxing a null value throws NullPointerException.
   */
  public Boolean expanded;

  public Boolean enabled;

  public ExpandableBinding2(Object _bindingComponent, View _root, ViewStubProxy handler,
      ExpandableLayout content, TextView titleView, ImageView arrow) {
    super(_bindingComponent, _root, 0);
    this.handler = handler;
    this.content = content;
    this.titleView = titleView;
    this.arrow = arrow;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setEnabled(Boolean enabled);
}
