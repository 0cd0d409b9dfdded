/*
 * Binds a coupon card to fixed resources only: text colours, a button label, a button background
 * and a status text, none of them taken from a model. The constructor maps 14 views, clears their
 * tags, creates the click handler and calls invalidateAll(), which sets dirty bit 4 and requests a
 * rebind. executeBindings() then takes and clears the flags under the lock and runs each block
 * whose mask includes bit 4. No setter, field observer or setVariable() id marks any other bit, so
 * every pass that changes views does the same resource lookups.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import com.dorritor.my.catalogue.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Coupon card whose executeBindings() binds only constant colours, strings and a drawable. No setter feeds it
 * model data.
 */
public final class CouponCardBinding extends InfoPanelBinding2 implements ClickHandler.Listener {
  /**
   * Views with no binding expressions, keyed by ID to their slot in the bindings array;
   * mapBindings() fills slots 9 to 13 from this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coupon_detail_container, 9);
    sViewsWithIds.put(R.id.coupon_image, 10);
    sViewsWithIds.put(com.appsflyer.R.id.barrier, 11);
    sViewsWithIds.put(R.id.coupon_expiration_hint_icon, 12);
    sViewsWithIds.put(R.id.label_used, 13);
  }
  public long mDirtyFlags = -1L;
  // variables
  public final ClickHandler clickListener;

  public CouponCardBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // The array has 14 slots: slot 0 is the card, slots 1 to 8 are the tagged text views and
    // button, and slots 9 to 13 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private CouponCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[8], (TextView) bindings[1]);
    // initialize components
    Barrier barrier = (Barrier) bindings[11];
    ConstraintLayout couponDetailContainer = (ConstraintLayout) bindings[9];
    ImageView couponExpirationHintIcon = (ImageView) bindings[12];
    ImageView couponImage = (ImageView) bindings[10];
    TextView labelUsed = (TextView) bindings[13];
    // The layout's binding tags are not needed once the views are found, so each one is cleared.
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    this.detailText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    this.actionButton.setTag(null);
    CardView card = (CardView) bindings[0];
    card.setTag(null);
    this.footerText.setTag(null);
    // Tagging the root with this binding lets ViewDataBinding find the binding again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // Runs last, so the starting -1 is replaced by bit 4 and the first executeBindings() fills
    // every view.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together under the lock, so a bit set while this pass runs
    // stays for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int p1ValueTextAndroidColorPrimaryRed;
    String actionButtonResourcesGetStringTextUsecouponButton;
    int p1PrimaryTextAndroidColorPrimaryGray;
    int p1FooterTextAndroidColorPrimaryBlack;
    Drawable actionButtonJavaLangObjectNullableNullableViewdrawableFrameSolidBlackNoRounded;
    int p1TertiaryTextAndroidColorPrimaryGray;
    int p1SecondaryTextAndroidColorPrimaryBlack;
    int p1DetailTextAndroidColorPrimaryBlack;
    int p1StatusTextAndroidColorPrimaryBlack;
    long andLong;

    // Trace with the flags from invalidateAll(): 4 & 7 and 4 & 5 both give 4, so every colour, the
    // button string and the drawable are looked up.
    if ((dirtyFlags & 7L) != 0 && (andLong = dirtyFlags & 5L) != 0) {
      if (andLong != 0) {
        dirtyFlags = dirtyFlags | 8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
      }
      p1ValueTextAndroidColorPrimaryRed = ViewDataBinding.getColorFromResource(this.valueText, R.color.primary_red);
      actionButtonResourcesGetStringTextUsecouponButton = this.actionButton.getResources().getString(R.string.text_usecoupon_button);
      p1PrimaryTextAndroidColorPrimaryGray = ViewDataBinding.getColorFromResource(this.primaryText, R.color.tertiary_gray_500);
      p1FooterTextAndroidColorPrimaryBlack = ViewDataBinding.getColorFromResource(this.footerText, R.color.primary_black);
      actionButtonJavaLangObjectNullableNullableViewdrawableFrameSolidBlackNoRounded = AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.frame_solid_black_no_rounded);
      p1TertiaryTextAndroidColorPrimaryGray = ViewDataBinding.getColorFromResource(this.tertiaryText, R.color.tertiary_gray_500);
      p1SecondaryTextAndroidColorPrimaryBlack = ViewDataBinding.getColorFromResource(this.secondaryText, R.color.primary_black);
      p1DetailTextAndroidColorPrimaryBlack = ViewDataBinding.getColorFromResource(this.detailText, R.color.primary_black);
      p1StatusTextAndroidColorPrimaryBlack = ViewDataBinding.getColorFromResource(this.statusText, R.color.primary_black);
    } else {
      p1ValueTextAndroidColorPrimaryRed = 0;
      p1StatusTextAndroidColorPrimaryBlack = 0;
      actionButtonJavaLangObjectNullableNullableViewdrawableFrameSolidBlackNoRounded = null;
      p1TertiaryTextAndroidColorPrimaryGray = 0;
      p1DetailTextAndroidColorPrimaryBlack = 0;
      actionButtonResourcesGetStringTextUsecouponButton = null;
      p1PrimaryTextAndroidColorPrimaryGray = 0;
      p1SecondaryTextAndroidColorPrimaryBlack = 0;
      p1FooterTextAndroidColorPrimaryBlack = 0;
    }
    // Mask 5 covers bits 1 and 4; the primary, tertiary and footer texts are set to null in this
    // block.
    if ((dirtyFlags & 5L) != 0) {
        TextViewBindingAdapter.setText(this.primaryText, null);
        this.primaryText.setTextColor(p1PrimaryTextAndroidColorPrimaryGray);
        this.secondaryText.setTextColor(p1SecondaryTextAndroidColorPrimaryBlack);
        TextViewBindingAdapter.setText(this.tertiaryText, null);
        this.tertiaryText.setTextColor(p1TertiaryTextAndroidColorPrimaryGray);
        this.detailText.setTextColor(p1DetailTextAndroidColorPrimaryBlack);
        this.valueText.setTextColor(p1ValueTextAndroidColorPrimaryRed);
        this.statusText.setTextColor(p1StatusTextAndroidColorPrimaryBlack);
        this.actionButton.setBackground(actionButtonJavaLangObjectNullableNullableViewdrawableFrameSolidBlackNoRounded);
        TextViewBindingAdapter.setText(this.actionButton, actionButtonResourcesGetStringTextUsecouponButton);
        TextViewBindingAdapter.setText(this.footerText, null);
        this.footerText.setTextColor(p1FooterTextAndroidColorPrimaryBlack);
    }
    // Mask 7 adds bit 2 to bits 1 and 4; the value text gets a null date with FALSE as the last
    // argument.
    if ((dirtyFlags & 7L) != 0) {
        ViewBindingsKt.setDateTimeText(this.valueText, null, Boolean.FALSE);
    }
    // Only invalidateAll() sets bit 4, so the status text and the click listener are applied only after that
    // reset.
    if ((dirtyFlags & 4L) != 0) {
        TextView statusView = this.statusText;
        // The coupon-until string is formatted with an empty string as its argument.
        TextViewBindingAdapter.setText(statusView, statusView.getResources().getString(R.string.text_coupon_until_date, ""));
        this.actionButton.setOnClickListener(this.clickListener);
    }
  }
  /**
   * Returns true while any bit remains; after construction this lasts until the first
   * executeBindings() pass.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so any bits pending from before are dropped and only bit 4 remains.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int level) {
    // No observable field is watched, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void onClick(View view, int position) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; every call returns false and stores nothing.
    boolean variableSet = false;
    return variableSet;
  }
}
