package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import app.search3.ProductListViewModel2;
import app.viewmodel.BaseViewModel;

/**
 * Binds a ProductListViewModel2 to a search result header. Bits 0x1 to 0x80 follow the observed
 * fields (see d0), 0x100 the item and 0x200 a full rebind. C sets bits 0x400 and above for the
 * branch each value took.
 */
public final class SearchResultBinding2 extends ItemDetailBinding implements OnClickCallback.ClickHandler {
  public static final h1.v_2.f_2 includes = new h1.v_2.f_2(9);

  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    // Slot 4 of the bindings array comes from the view_progressbar include, so the constructor
    // reads it as a ToggleFlagBinding.
    includes.a(0, new int[] {4}, new int[] {R.layout.view_progressbar}, new String[] {"view_progressbar"});
    idMap.put(R.id.top_edge, 5);
    idMap.put(R.id.bottom_edge, 6);
    idMap.put(R.id.start_edge, 7);
    idMap.put(R.id.end_edge, 8);
  }

  /**
   * Starts with all bits set, so the first C pass runs every branch.
   */
  public long dirtyFlags = -1L;

  public final ToggleFlagBinding progressBar;

  public final OnClickCallback clickListener;

  public SearchResultBinding2(@NonNull View root, h1.f_2 bindingComponent) {
    this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 9, includes, idMap));
  }

  // Takes the views mapped once by the public constructor.
  private SearchResultBinding2(View root, h1.f_2 bindingComponent, Object[] bindings) {
    // The bindings array has 9 slots: 0 to 3 are the views passed up, 4 the include and 5 to 8 the
    // guidelines from idMap.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1],
        (TextView) bindings[2], (View) bindings[3]);
    Guideline bottomEdge = (Guideline) bindings[6];
    Guideline endEdge = (Guideline) bindings[8];
    Guideline startEdge = (Guideline) bindings[7];
    Guideline topEdge = (Guideline) bindings[5];
    this.headerLayout.setTag(null);
    this.titleText.setTag(null);
    this.clearText.setTag(null);
    this.progressBar = (ToggleFlagBinding) bindings[4];
    if (this.progressBar != null) {
      this.progressBar.s = this;
    }
    this.dividerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1. _internalCallbackOnClick never reads it, so every click takes the same path.
    this.clickListener = new OnClickCallback(this, 1);
    Z();
  }

  @Override
  public final void Z() {
    synchronized (this) {
      // 0x200 appears in every mask C tests, so this rebinds all views without setting -1.
      dirtyFlags = 0x200L;
    }
    progressBar.Z();
    f0();
  }

  @Override
  public final boolean X() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.X()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int status) {
    boolean handled = true;
    switch (fieldId) {
      case 0 /* emptyState */ : {
        h1.n_2 emptyState = (h1.n_2) localFieldObject;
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
        h1.q_2 cachedCount = (h1.q_2) localFieldObject;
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
        h1.n_2 refreshing = (h1.n_2) localFieldObject;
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
        h1.n_2 hasMorePages = (h1.n_2) localFieldObject;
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
        h1.n_2 searchingState = (h1.n_2) localFieldObject;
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
        h1.n_2 floatingState = (h1.n_2) localFieldObject;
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
        h1.q_2 liveCount = (h1.q_2) localFieldObject;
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
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    o(111);
    f0();
  }

  @Override
  public final void C() {
    long dirtyFlags;
    synchronized(this) {
      // Takes the flags and clears them under the lock. Bits set by another thread after this
      // point survive for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProductListViewModel2 item = this.item;
    float elevation = 0.0F;
    boolean notEmpty;
    int titleVisibility;
    boolean searching;
    boolean floating;
    boolean flag;

    // 0x3ff covers every input bit. With none set, every branch below is skipped and only
    // progressBar.D() runs.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      if ((dirtyFlags & 0x301L) != 0L) {
        h1.n_2 emptyState = item != null ? item.emptyState : null;
        k0(0, emptyState);
        // A null item or field counts as false, so notEmpty becomes true. When emptyState's value
        // is true, notEmpty is false.
        notEmpty = !(emptyState != null ? emptyState.b : false);
      } else {
        notEmpty = false;
      }
      long hasMoreDirty = dirtyFlags & 0x308L;
      if (hasMoreDirty != 0L) {
        h1.n_2 hasMorePages = item != null ? item.hasMorePages : null;
        k0(3, hasMorePages);
        boolean hasMore = hasMorePages != null ? hasMorePages.b : false;
        if (hasMoreDirty != 0L) {
          dirtyFlags |= hasMore ? 0x8000L : 0x4000L;
        }
        titleVisibility = hasMore ? View.VISIBLE : View.GONE;
      } else {
        titleVisibility = 0;
      }
      // 0x356 also covers cachedCount, liveCount and refreshing, because the count text depends on
      // them even when searching is unchanged.
      long searchingDirty = dirtyFlags & 0x356L;
      if (searchingDirty != 0L) {
        h1.n_2 searchingState = item != null ? item.searchingState : null;
        k0(4, searchingState);
        searching = searchingState != null ? searchingState.b : false;
        if (searchingDirty != 0L) {
          // 0x10000 marks that the result count text has to be built
          dirtyFlags |= searching ? 0x20000L : 0x10000L;
        }
      } else {
        searching = false;
      }
      long floatingDirty = dirtyFlags & 0x320L;
      if (floatingDirty != 0L) {
        h1.n_2 floatingState = item != null ? item.floatingState : null;
        k0(5, floatingState);
        floating = floatingState != null ? floatingState.b : false;
        if (floatingDirty != 0L) {
          dirtyFlags |= floating ? 0x800L : 0x400L;
        }
        if (floating) {
          // Stays 0 unless floating, so the header drops back to no elevation when floating turns
          // off.
          elevation = 2.0F;
        }
      } else {
        floating = false;
      }
      if ((dirtyFlags & 0x380L) != 0L) {
        h1.n_2 flagState = item != null ? item.flagState : null;
        k0(7, flagState);
        flag = flagState != null ? flagState.b : false;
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

    // Only a non-searching pass reads refreshing. That choice decides which of the two counts is
    // observed below, so only one count field is registered per pass.
    long countDirty = dirtyFlags & 0x10000L;
    boolean refreshing;
    if (countDirty != 0L) {
      h1.n_2 refreshingState = item != null ? item.refreshing : null;
      k0(2, refreshingState);
      refreshing = refreshingState != null ? refreshingState.b : false;
      if (countDirty != 0L) {
        // 0x2000 selects the live count, 0x1000 the cached count
        dirtyFlags |= refreshing ? 0x2000L : 0x1000L;
      }
    } else {
      refreshing = false;
    }
    int cachedCount;
    if ((dirtyFlags & 0x1000L) != 0L) {
      h1.q_2 cachedCountField = item != null ? item.cachedCount : null;
      k0(1, cachedCountField);
      cachedCount = cachedCountField != null ? cachedCountField.b : 0;
    } else {
      cachedCount = 0;
    }
    int liveCount;
    if ((dirtyFlags & 0x2000L) != 0L) {
      h1.q_2 liveCountField = item != null ? item.liveCount : null;
      k0(6, liveCountField);
      liveCount = liveCountField != null ? liveCountField.b : 0;
    } else {
      liveCount = 0;
    }
    String resultText;
    if ((dirtyFlags & 0x10000L) != 0L) {
      // Example: refreshing true with liveCount 12 formats "12"; refreshing false uses cachedCount
      // instead. A missing count gives "0".
      String count = String.valueOf(refreshing ? liveCount : cachedCount);
      resultText = this.titleText.getResources().getString(R.string.text_search_result_num, count);
    } else {
      resultText = null;
    }
    long textDirty = dirtyFlags & 0x356L;
    if (textDirty != 0L) {
      // The searching text replaces the count text, and the count text is never built in that
      // case.
      if (searching) {
        resultText = this.titleText.getResources().getString(R.string.text_searching);
      }
    } else {
      resultText = null;
    }

    if ((dirtyFlags & 0x320L) != 0L) {
      if (h1.v_2.v >= 21) {
        this.headerLayout.setElevation(elevation);
      }
      ViewBindingsKt.animateVisibility(this.dividerView, floating, null, null);
    }
    if (textDirty != 0L) {
      i1.i_2.c(this.titleText, resultText);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      this.titleText.setVisibility(titleVisibility);
    }
    // Only a full rebind sets the listener. It never changes, so setItem alone does not reattach
    // it.
    if ((dirtyFlags & 0x200L) != 0L) {
      this.clearText.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      // Receives the negation of emptyState's value, not the value itself.
      ViewBindingsKt.setInvisible(this.clearText, notEmpty);
    }
    if ((dirtyFlags & 0x380L) != 0L) {
      this.progressBar.setFlag(flag);
    }
    this.progressBar.D();
  }

  @Override
  public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
    // Does nothing without an item or when the clicked view is not a TextView.
    ProductListViewModel2 item = this.item;
    if (item != null) {
      TextView clickedText;
      if (callbackArg_0 instanceof TextView) {
        clickedText = (TextView) callbackArg_0;
      } else {
        clickedText = null;
      }
      if (clickedText != null) {
        // The clicked view goes to textClickSubject first. The same unit value then goes to
        // clickEventSubject and then to clickNotifySubject.
        item.textClickSubject.c(clickedText);
        an.o1_2 unit = an.o1_2.a;
        item.clickEventSubject.c(unit);
        item.clickNotifySubject.c(unit);
      }
    }
  }
}
