package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import basket.purchase.PurchaseViewModel;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;

/**
 * Title whose colour follows the noticeable flag. A click sends a value to the view model's
 * clearSubject.
 */
public final class NoticeTextBinding extends TitleBinding3 implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_content, 2);
  }
  public long mDirtyFlags = -1L;
  // variables
  public final ClickHandler clickListener;

  public NoticeTextBinding(@NonNull View root, h1.f_2 bindingComponent) {
    this(bindingComponent, root, h1.v_2.b0(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private NoticeTextBinding(h1.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    // initialize components
    TextView content = (TextView) bindings[2];
    ConstraintLayout layoutContent = (ConstraintLayout) bindings[0];
    layoutContent.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    Z();
  }

  @Override
  public final void C() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleValue = mTitle;
    Boolean flagValue = mNoticeable;
    // 0xa covers bit 2 (noticeable changed) and bit 8 (set by Z()).
    long flagDirtyFlags = dirtyFlags & 0xaL;
    boolean flagValueSafeUnboxFlagValue;
    int itemModelAndroidColorNoticeable;
    if (flagDirtyFlags != 0) {
      flagValueSafeUnboxFlagValue = h1.v_2.i0(flagValue);
      if (flagDirtyFlags != 0) {
        dirtyFlags |= flagValueSafeUnboxFlagValue ? 32L : 16L;
      }
      // A true flag picks the noticeable colour. Anything else picks primary black.
      itemModelAndroidColorNoticeable = h1.v_2.I(this.title, flagValueSafeUnboxFlagValue ? R.color.noticeable : R.color.primary_black);
    } else {
      flagValueSafeUnboxFlagValue = false;
      itemModelAndroidColorNoticeable = 0;
    }
    // Mask 9 covers bit 1 (title changed) and bit 8 (set by Z()).
    if ((dirtyFlags & 9) != 0) {
      i1.i_2.c(this.title, titleValue);
    }
    // Same bits as 0xa, so the colour and flag used here are always the values computed above.
    if ((dirtyFlags & 10) != 0) {
      this.title.setTextColor(itemModelAndroidColorNoticeable);
      i1.j_2.b(this.title, clickListener, flagValueSafeUnboxFlagValue);
    }
  }
  @Override
  public final boolean X() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void Z() {
    synchronized(this) {
      // Bit 8 falls inside masks 9 and 0xa, so the first pass binds the title, the colour and the
      // listener.
      mDirtyFlags = 8L;
    }
    f0();
  }

  @Override
  public final boolean d0(Object localFieldObject, int fieldId, int level) {
    return false;
  }

  @Override
  public final void setTitle(String title) {
    mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    o(26);
    f0();
  }

  @Override
  public final void setNoticeable(Boolean noticeable) {
    mNoticeable = noticeable;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    o(87);
    f0();
  }

  @Override
  public final void setViewModel(PurchaseViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      // Bit 4 appears in no mask in C(). The view model is read only when a click happens.
      mDirtyFlags |= 4L;
    }
    o(207);
    f0();
  }

  @Override
  public final void onClick(View view, int position) {
    final PurchaseViewModel viewModel = mViewModel;

    if (viewModel != null) {
      // With a null view model the click does nothing.
      viewModel.clearSubject.c(an.o1_2.a);
    }
  }
}
