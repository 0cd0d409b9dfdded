/*
 * Binds a product search header to a ProductListViewModel2: the title shows either a searching
 * message or a formatted result count, the subtitle gets a click listener and its visibility
 * follows the empty state, and a divider plus root elevation follow the floating state. Setters
 * and observable-field callbacks only OR bits into dirtyFlags and request a rebind;
 * executeBindings later snapshots those bits, rereads the item's observables, re-registers
 * listeners and writes only the views whose inputs changed. An included progress-bar binding is
 * invalidated, checked and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.config.SharedHolder;
import app.listener.OnClickCallback;
import app.search3.ProductListViewModel2;
import app.viewmodel.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchResultBinding2 extends ItemDetailBinding implements OnClickCallback.ClickHandler {
  /**
   * Sized to the nine binding slots; the include registered below sits inside slot 0, the root.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    // The view_progressbar include inside the root is bound into slot 4 with its own binding.
    includes.setIncludes(0, new String[] {"view_progressbar"}, new int[] {4}, new int[] {R.layout.view_progressbar});
    // The four guidelines have ids but no binding tags, so they are mapped by id to slots 5 to 8.
    idMap.put(R.id.top_edge, 5);
    idMap.put(R.id.bottom_edge, 6);
    idMap.put(R.id.start_edge, 7);
    idMap.put(R.id.end_edge, 8);
  }

  /**
   * Bits 0x1 to 0x80 follow the eight observable fields, 0x100 the item and 0x200 a full rebind;
   * higher bits appear only in the local copy during executeBindings. Starting at -1 marks
   * everything dirty until invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  /**
   * Included binding for the progress bar; its pending work is flushed at the end of each
   * executeBindings.
   */
  public final ToggleFlagBinding progressBar;

  /**
   * A single listener reused across binds; it routes clicks to onClick on this binding.
   */
  public final OnClickCallback clickListener;

  public SearchResultBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, idMap));
  }

  // Takes the views mapped once by the public constructor.
  private SearchResultBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 0 to 3 are the root, titleText, subtitleText and divider.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1],
        (TextView) bindings[2], (View) bindings[3]);
    Guideline bottomEdge = (Guideline) bindings[6];
    Guideline endEdge = (Guideline) bindings[8];
    Guideline startEdge = (Guideline) bindings[7];
    Guideline topEdge = (Guideline) bindings[5];
    // Clearing these tags removes the markers mapBindings used to locate the views.
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.progressBar = (ToggleFlagBinding) bindings[4];
    if (this.progressBar != null) {
      // Registering the include ties its rebinding and lifecycle to this binding.
      setContainedBinding(this.progressBar);
    }
    this.divider.setTag(null);
    // Lets later binding lookups on the root return this instance.
    root.setTag(R.id.dataBinding, this);
    // Source id 1. onClick never reads it, so every click takes the same path.
    this.clickListener = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x200 alone marks a full rebind; every view-writing mask in executeBindings includes it.
      dirtyFlags = 0x200L;
    }
    // The include is invalidated too, so a full rebind reaches the progress bar.
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts; it is checked outside this lock.
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int status) {
    // Each field id 0 to 7 sets bit 1 << id, for example liveCount id 6 sets 0x40, but only for
    // status 0; other statuses and unknown ids return false and leave the flags untouched.
    boolean handled = true;
    switch (fieldId) {
      case 0 /* emptyState */ : {
        ObservableBoolean emptyState = (ObservableBoolean) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 1 /* cachedCount */ : {
        ObservableInt cachedCount = (ObservableInt) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 2 /* refreshing */ : {
        ObservableBoolean refreshing = (ObservableBoolean) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 3 /* hasMorePages */ : {
        ObservableBoolean hasMorePages = (ObservableBoolean) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 4 /* searchingState */ : {
        ObservableBoolean searchingState = (ObservableBoolean) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 5 /* floatingState */ : {
        ObservableBoolean floatingState = (ObservableBoolean) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 6 /* liveCount */ : {
        ObservableInt liveCount = (ObservableInt) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x40L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 7 /* flagState */ : {
        BaseViewModel.LoadingCounter flagState = (BaseViewModel.LoadingCounter) localFieldObject;
        if (status == 0) {
          synchronized (this) {
            dirtyFlags |= 0x80L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      default:
        return false;
    }
  }

  @Override
  public final void setItem(ProductListViewModel2 Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x100 makes every field group reread from the new item and re-register its listener.
      dirtyFlags |= 0x100L;
    }
    // 111 is the same variable id setVariable accepts.
    notifyPropertyChanged(111);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits and
    // schedule another rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProductListViewModel2 item = this.mItem;
    float elevation = 0.0F;
    boolean notEmpty;
    int titleVisibility;
    boolean searching;
    boolean floating;
    boolean flag;

    // 0x3ff covers every input bit. With none set, every branch below is skipped and only
    // executeBindingsOn(progressBar) runs.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      // 0x301 is emptyState, item or full rebind; the same mask gates the subtitle write below.
      if ((dirtyFlags & 0x301L) != 0L) {
        ObservableBoolean emptyState = item != null ? item.emptyState : null;
        // Points the listener for field id 0 at this object, or removes it when the field or item
        // is null.
        updateRegistration(0, emptyState);
        // A null item or field reads as false, so notEmpty becomes true.
        notEmpty = !(emptyState != null ? emptyState.get() : false);
      } else {
        notEmpty = false;
      }
      long hasMoreDirty = dirtyFlags & 0x308L;
      if (hasMoreDirty != 0L) {
        ObservableBoolean hasMorePages = item != null ? item.hasMorePages : null;
        updateRegistration(3, hasMorePages);
        boolean hasMore = hasMorePages != null ? hasMorePages.get() : false;
        if (hasMoreDirty != 0L) {
          dirtyFlags |= hasMore ? 0x8000L : 0x4000L;
        }
        // Example: hasMorePages true makes the title VISIBLE; false or a missing item makes it
        // GONE.
        titleVisibility = hasMore ? View.VISIBLE : View.GONE;
      } else {
        titleVisibility = 0;
      }
      // 0x356 combines item, full rebind, cachedCount 0x2, refreshing 0x4, searchingState 0x10 and
      // liveCount 0x40, every input of the title text.
      long searchingDirty = dirtyFlags & 0x356L;
      if (searchingDirty != 0L) {
        ObservableBoolean searchingState = item != null ? item.searchingState : null;
        updateRegistration(4, searchingState);
        searching = searchingState != null ? searchingState.get() : false;
        if (searchingDirty != 0L) {
          // 0x10000 marks that the result count text has to be built
          dirtyFlags |= searching ? 0x20000L : 0x10000L;
        }
      } else {
        searching = false;
      }
      long floatingDirty = dirtyFlags & 0x320L;
      if (floatingDirty != 0L) {
        ObservableBoolean floatingState = item != null ? item.floatingState : null;
        updateRegistration(5, floatingState);
        floating = floatingState != null ? floatingState.get() : false;
        if (floatingDirty != 0L) {
          dirtyFlags |= floating ? 0x800L : 0x400L;
        }
        if (floating) {
          // Only the floating state raises the root to 2.0 elevation; otherwise it stays 0.
          elevation = 2.0F;
        }
      } else {
        floating = false;
      }
      // 0x380 is flagState, item or full rebind; the value is handed to the progress bar include.
      if ((dirtyFlags & 0x380L) != 0L) {
        ObservableBoolean flagState = item != null ? item.flagState : null;
        updateRegistration(7, flagState);
        flag = flagState != null ? flagState.get() : false;
      } else {
        flag = false;
      }
    } else {
      notEmpty = false;
      titleVisibility = 0;
      flag = false;
      searching = false;
      floating = false;
    }

    long countDirty = dirtyFlags & 0x10000L;
    boolean refreshing;
    // Reached only when not searching, since 0x10000 is set only then; refreshing decides which
    // count is shown.
    if (countDirty != 0L) {
      ObservableBoolean refreshingState = item != null ? item.refreshing : null;
      updateRegistration(2, refreshingState);
      refreshing = refreshingState != null ? refreshingState.get() : false;
      if (countDirty != 0L) {
        // 0x2000 selects the live count, 0x1000 the cached count
        dirtyFlags |= refreshing ? 0x2000L : 0x1000L;
      }
    } else {
      refreshing = false;
    }
    int cachedCount;
    // Each count field is read and registered only when the branch above selected it.
    if ((dirtyFlags & 0x1000L) != 0L) {
      ObservableInt cachedCountField = item != null ? item.cachedCount : null;
      updateRegistration(1, cachedCountField);
      cachedCount = cachedCountField != null ? cachedCountField.get() : 0;
    } else {
      cachedCount = 0;
    }
    int liveCount;
    if ((dirtyFlags & 0x2000L) != 0L) {
      ObservableInt liveCountField = item != null ? item.liveCount : null;
      updateRegistration(6, liveCountField);
      liveCount = liveCountField != null ? liveCountField.get() : 0;
    } else {
      liveCount = 0;
    }
    String resultText;
    if ((dirtyFlags & 0x10000L) != 0L) {
      // Example: not searching, refreshing true and liveCount 12 give "12", formatted into
      // text_search_result_num.
      String count = String.valueOf(refreshing ? liveCount : cachedCount);
      resultText = this.titleText.getResources().getString(R.string.text_search_result_num, count);
    } else {
      resultText = null;
    }
    long textDirty = dirtyFlags & 0x356L;
    if (textDirty != 0L) {
      // While searching, 0x10000 was not set, so resultText is still null here and becomes the
      // text_searching string.
      if (searching) {
        resultText = this.titleText.getResources().getString(R.string.text_searching);
      }
    } else {
      resultText = null;
    }

    if ((dirtyFlags & 0x320L) != 0L) {
      // setElevation exists from API 21, so older builds skip it and only animate the divider.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.root.setElevation(elevation);
      }
      // The divider's visibility is animated from the floating state.
      ViewBindingsKt.animateVisibility(this.divider, floating, null, null);
    }
    // Written only when one of the title inputs changed; otherwise the current text stays.
    if (textDirty != 0L) {
      TextViewBindingAdapter.setText(this.titleText, resultText);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      this.titleText.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x200L) != 0L) {
      // Attached only on a full rebind, since the listener object never changes.
      this.subtitleText.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      // Subtitle visibility is driven by notEmpty whenever the empty state or item changes.
      ViewBindingsKt.setInvisible(this.subtitleText, notEmpty);
    }
    if ((dirtyFlags & 0x380L) != 0L) {
      this.progressBar.setFlag(flag);
    }
    // Runs last so the flag set above reaches the progress bar within this same pass.
    executeBindingsOn(this.progressBar);
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // Clicks with no item bound, or from views that are not TextViews, do nothing.
    ProductListViewModel2 item = this.mItem;
    if (item != null) {
      TextView clickedText;
      if (callbackArg_0 instanceof TextView) {
        clickedText = (TextView) callbackArg_0;
      } else {
        clickedText = null;
      }
      if (clickedText != null) {
        // The clicked view goes to textClickSubject first, then the SharedHolder.INSTANCE unit to
        // the other two subjects.
        item.textClickSubject.onNext(clickedText);
        SharedHolder unit = SharedHolder.INSTANCE;
        item.clickEventSubject.onNext(unit);
        item.clickNotifySubject.onNext(unit);
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 111, the item, is accepted; anything else returns false.
    if (111 == variableId) {
      setItem((ProductListViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
