/*
 * Binds a membership ticker: the message text and the root's animated visibility follow two
 * observable fields of the item passed to setItem, and two click handlers route taps to onClick.
 * setItem and field changes OR dirty bits into dirtyFlags and lead to a rebind. executeBindings
 * snapshots the bits, re-registers the item's fields so that later changes reach onFieldChange,
 * and updates only the views whose masks match. A root tap reports the ticker, while an image tap
 * hides it and saves a key built from the message and subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.AnalyticsTracker3;
import app.binding2.StateExtKt;
import app.binding2.ViewBindingsKt;
import app.checkout.ClickTarget;
import app.checkout.MembershipViewModel;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class MembershipTickerBinding extends ItemImageBinding implements ClickHandler.Listener {

  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(R.id.right_arrow, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView membershipText;

  public final ClickHandler ctaClickListener;
  public final ClickHandler rootClickListener;
  /**
   * Bit 1 means the message changed, bit 2 that isTickerChanged changed, bit 4 that the item was
   * replaced, and bit 8 a full invalidation; the constructor replaces the initial -1 with 8.
   */
  public long dirtyFlags = -1L;

  public MembershipTickerBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }

  private MembershipTickerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1]);
    ImageView rightArrow = (ImageView) bindings[3];
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.membershipText = (TextView) bindings[2];
    this.membershipText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The ids given here are the sourceId values onClick branches on: 2 for the image view and 1
    // for the root layout, matching where executeBindings attaches them.
    ctaClickListener = new ClickHandler(this, 2);
    rootClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the slots under which executeBindings registers the message and
    // isTickerChanged fields; any other id is ignored.
    if (localFieldId == 0) {
      return onChangeItemTickerMessage((ObservableField) object, fieldId);
    }
    if (localFieldId != 1) {
      return false;
    }
    return onChangeItemIsTickerChanged((ObservableField) object, fieldId);
  }

  private boolean onChangeItemTickerMessage(ObservableField observableField, int fieldId) {
    // fieldId 0 is the whole-object change that an ObservableField sends on set; marking bit 1
    // makes the next executeBindings reset the text.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemIsTickerChanged(ObservableField observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setItem(MembershipViewModel membershipViewModel) {
    this.item = membershipViewModel;
    synchronized (this) {
      // Bit 4 lies in both mask 13 and mask 14, so a new item refreshes the text, the visibility
      // and both field registrations.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(211);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    MembershipViewModel itemValue = this.item;
    boolean tickerVisible = false;
    String tickerText;
    // Mask 15 matches any bit. Mask 13 (bits 1, 4 and 8) drives the text, mask 14 (bits 2, 4 and
    // 8) drives the visibility, and 8 alone drives the click listeners. For example, a message
    // change sets only bit 1, so only the text is rebound.
    if ((dirty & 15) != 0) {
      if ((dirty & 13) != 0) {
        ObservableField<String> tickerMessage = itemValue != null ? itemValue.tickerMessage : null;
        // Registering a null field still releases whatever the previous item had in slot 0, so its
        // changes stop reaching this binding.
        updateRegistration(0, tickerMessage);
        if (tickerMessage != null) {
          tickerText = tickerMessage.get();
        } else {
          tickerText = null;
        }
      } else {
        tickerText = null;
      }
      if ((dirty & 14) != 0) {
        ObservableField<Boolean> isTickerChanged =
            itemValue != null ? itemValue.isTickerChanged : null;
        updateRegistration(1, isTickerChanged);
        // safeUnbox turns a null flag into false, so a missing item or flag hides the ticker.
        tickerVisible = ViewDataBinding.safeUnbox(
            isTickerChanged != null ? isTickerChanged.get() : null);
      }
    } else {
      tickerText = null;
    }
    if ((dirty & 8) != 0) {
      this.imageView.setOnClickListener(this.ctaClickListener);
      this.rootLayout.setOnClickListener(this.rootClickListener);
    }
    if ((dirty & 14) != 0) {
      ViewBindingsKt.animateVisibility(this.rootLayout, tickerVisible, null, null);
    }
    if ((dirty & 13) != 0) {
      TextViewBindingAdapter.setText(this.membershipText, tickerText);
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    String action = "click_ticker";
    if (sourceId == 1) {
      MembershipViewModel itemValue = this.item;
      boolean hasItem = itemValue != null;
      if (hasItem) {
        // Sends an event carrying membership, click_ticker and the current message, with every
        // other argument null, then emits TICKER to the item's member menu subject.
        AnalyticsTracker3.sendUaEvent(itemValue.firebaseAnalyticsManager, "membership",
            action, StateExtKt.getStateValue(itemValue.tickerMessage), null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null);
        itemValue.memberMenuSubject.onNext(ClickTarget.TICKER);
        return;
      }
      return;
    }
    if (sourceId == 2) {
      MembershipViewModel itemValue = this.item;
      boolean hasItem = itemValue != null;
      if (hasItem) {
        String separator = "-";
        // When the stored value differs, the registered field notifies onFieldChange, which sets
        // bit 2 so that the next rebind animates the root to hidden.
        itemValue.isTickerChanged.set(Boolean.FALSE);
        Object message = StateExtKt.getStateValue(itemValue.tickerMessage);
        Object subtitle = StateExtKt.getStateValue(itemValue.tickerSubtitle);
        // For example, message Sale and subtitle Today give the key Sale-Today; a null value is
        // concatenated as the text null.
        String tickerKey = message + separator + subtitle;
        itemValue.memberUseCase.saveTicker(tickerKey);
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 211 is the id that setItem notifies; any other id returns false and leaves state untouched.
    if (211 == variableId) {
      setItem((MembershipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
