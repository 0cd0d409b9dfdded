/*
 * Binds the header of an expandable store section: the title text follows the enabled Boolean and
 * the arrow icon follows the expanded Boolean, while the section body sits behind a ViewStub
 * wrapped in a ViewStubProxy. Each setter ORs its bit into mDirtyFlags (0x1 for enabled, 0x2 for
 * expanded, with invalidateAll using 0x4) and requests a rebind. executeBindings takes the bits,
 * refreshes the title under mask 0x5 and the arrow under mask 0x6, then runs any pending bindings
 * of the layout the stub has inflated.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.appcompat.content.res.AppCompatResources;
import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableStoreBinding extends ExpandableBinding2 {
  /**
   * Lists views that have an id but no binding expression, with the slot each takes in the
   * bindings array; slots 0 to 2 come from the layout's tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title_border, 3);
    sViewsWithIds.put(R.id.items_layout, 4);
    // Slot 5 is the ViewStub that the proxy in the constructor wraps.
    sViewsWithIds.put(com.appsflyer.R.id.content, 5);
  }

  public ExpandableStoreBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    // Six slots: 0 is the root, 1 the title, 2 the arrow, and 3 to 5 come from sViewsWithIds.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed on here
  private ExpandableStoreBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, new ViewStubProxy((ViewStub) bindings[5])
                , (ExpandableLayout) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
    // Gives the proxy its containing binding, which it uses to create the binding of the layout it
    // inflates; handler.getBinding() in executeBindings reads that binding.
    this.handler.setContainingBinding(this);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.arrow.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both 0x5 and 0x6, so an invalidate refreshes the title and the arrow.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 98 matches the id that setVariable routes to setEnabled.
    notifyPropertyChanged(98);
    requestRebind();
  }
  @Override
  public final void setExpanded(Boolean Expanded) {
    this.expanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered with updateRegistration here, so observed-field changes never mark
    // this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are taken and cleared under the lock, so setter calls made during the pass
      // request another pass.
      mDirtyFlags = 0;
    }
    Boolean enabled = this.enabled;
    Boolean expanded = this.expanded;
    long titleFlags = dirtyFlags & 0x5L;
    Drawable arrowDrawable = null;
    String titleText;

    if (titleFlags != 0) {
        // safeUnbox turns null into false, so an unset enabled picks the second title string.
        boolean enabledBooleanValue = ViewDataBinding.safeUnbox(enabled);
        if (titleFlags != 0) {
            if (enabledBooleanValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        Resources resources;
        int stringId;
        if (enabledBooleanValue) {
            resources = titleView.getResources();
            stringId = R.string.text_recently_used_store;
        }
        else {
            resources = titleView.getResources();
            stringId = R.string.text_store_inventory_purhcase_recommend_store;
        }
        // Example: enabled TRUE loads text_recently_used_store, while enabled null or FALSE loads
        // text_store_inventory_purhcase_recommend_store; both come from the title view's
        // resources.
        titleText = resources.getString(stringId);
    }
    else {
        titleText = null;
    }
    long arrowFlags = dirtyFlags & 0x6L;
    if (arrowFlags != 0) {
        // A null expanded also counts as false and shows the expand-more arrow.
        boolean expandedBooleanValue = ViewDataBinding.safeUnbox(expanded);
        if (arrowFlags != 0) {
            if (expandedBooleanValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        Context context;
        int drawableId;
        if (expandedBooleanValue) {
            context = arrow.getContext();
            drawableId = R.drawable.ic_baseline_expand_less_24;
        }
        else {
            context = arrow.getContext();
            drawableId = R.drawable.ic_baseline_expand_more_24;
        }
        // AppCompatResources resolves the drawable against the arrow's context.
        arrowDrawable = AppCompatResources.getDrawable(context, drawableId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Only written when enabled or everything changed; a change to expanded alone keeps the
        // old title.
        TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        arrow.setImageDrawable(arrowDrawable);
    }
    // Null until the stub is inflated; after that, the inner binding's pending work runs in this
    // same pass, so both layouts update together.
    ViewDataBinding stubBinding = handler.getBinding();
    if (stubBinding != null) {
        executeBindingsOn(stubBinding);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (98 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (73 == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
