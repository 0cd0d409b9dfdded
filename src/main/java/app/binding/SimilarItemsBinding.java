/*
 * Binds a similar-items section whose layout has several root views. A loading Boolean sets the
 * visibility of the outer ConstraintLayout, dividerVisible sets the visibility of the title view,
 * title sets the subtitle text, and a click on the title view sends an analytics event and emits
 * on the view model's stateSubject. Setters OR their bits into mDirtyFlags (0x2 for viewModel, 0x4
 * for title, 0x8 for loading, 0x10 for dividerVisible, 0x20 for everything) and request a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose mask overlaps them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import app.analytics.AnalyticsTracker3;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.config.SharedHolder;
import app.listener.OnClickCallback;
import recommendation.RecommendationViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.binding2.ViewBindingsKt;

public final class SimilarItemsBinding extends SectionBinding3 implements OnClickCallback.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bits of the bindings that still have to be applied
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  public final OnClickCallback mCallback1;

  static {
    // Only the recycler is found by id, in slot 3; slots 0 to 2 come from tags.
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public SimilarItemsBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Maps all roots together into four slots; roots[0] becomes this binding's root.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed on here
  private SimilarItemsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(roots[0], (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , bindingComponent
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Every root gets the tag, so DataBindingUtil.getBinding returns this binding for any of them.
    for (View view : roots) {
      view.setTag(R.id.dataBinding, this);
    }
    // Built before invalidateAll so the first pass can attach it; onClick ignores the source id 1.
    mCallback1 = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in every mask that executeBindings tests (0x28, 0x30, 0x24 and 0x20), so an
      // invalidate refreshes all views and attaches the click listener.
      mDirtyFlags = 0x20L;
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
  public final void setSkipVisible(Boolean Loaded) {}

  @Override
  public final void setViewModel(RecommendationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 is not part of any mask in executeBindings; the view model is read only when the title
      // is clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(155);
    requestRebind();
  }
  /**
   * The loading value is kept in loading and drives the visibility of the outer layout.
   */
  @Override
  public final void setLoading(Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(209);
    requestRebind();
  }
  @Override
  public final void setDividerVisible(Boolean DividerVisible) {
    this.dividerVisible = DividerVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }
  @Override
  public final void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(198);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    Boolean loading = this.loading;
    Boolean dividerVisible = this.dividerVisible;
    long loadingFlags = dirtyFlags & 0x28L;
    boolean loadingVisible = false;
    boolean loadingJavaLangObjectNull;

    if (loadingFlags != 0) {
        // read loading == null
        loadingJavaLangObjectNull = (loading) == (null);
        if (loadingFlags != 0) {
            if (loadingJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    else {
        loadingJavaLangObjectNull = false;
    }
    long dividerFlags = dirtyFlags & 0x30L;
    // Unboxed only when the divider or everything changed; a null value counts as false.
    boolean dividerVisibleBooleanValue = dividerFlags != 0 ? ViewDataBinding.safeUnbox(dividerVisible) : false;
    long visibilityFlags = dirtyFlags & 0x28L;
    // Example: loading TRUE gives loadingVisible true, while FALSE or null gives false; the null
    // check keeps a null Boolean from being unboxed.
    if (visibilityFlags != 0 && !loadingJavaLangObjectNull) {
        loadingVisible = loading;
    }
    if (visibilityFlags != 0) {
        // Applied whenever loading or everything changed, even if the value itself is the same as
        // before.
        ViewBindingsKt.setVisibility(this.mboundView0, loadingVisible, null, null);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.titleView.setOnClickListener(mCallback1);
    }
    if (dividerFlags != 0) {
        // Example: dividerVisible FALSE or null passes false for the title view.
        ViewBindingsKt.setVisibility(this.titleView, dividerVisibleBooleanValue, null, null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // The title variable is shown in subtitleView; a null title clears it.
        TextViewBindingAdapter.setText(this.subtitleView, title);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    RecommendationViewModel viewModel = this.viewModel;
    // Without a view model the click does nothing, not even the analytics event.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // The event is sent before the emission, with the strings similar_items and
        // click_view_more and every other argument null.
        AnalyticsTracker3.sendUaEvent(viewModel.getEventTracker(), "similar_items", "click_view_more", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
        viewModel.stateSubject.onNext(SharedHolder.INSTANCE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (155 == variableId) {
      setViewModel((RecommendationViewModel) variable);
    } else if (209 == variableId) {
      setLoading((Boolean) variable);
    } else if (198 == variableId) {
      setTitle((String) variable);
    } else if (173 == variableId) {
      setDividerVisible((Boolean) variable);
    } else {
      // Ids other than the four above report that this binding has no such variable.
      return false;
    }
    return true;
  }
}
