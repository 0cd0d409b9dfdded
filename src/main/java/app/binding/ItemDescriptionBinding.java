/*
 * Fills a product-label row with three texts, a description, a badge and two icons, and attaches a
 * click listener to the root. Every bound value is a fixed null, because setVariable accepts no
 * variables and no observable is registered. Only the constructor and invalidateAll set
 * dirtyFlags, and invalidateAll sets it to 0x100, which every mask tested in executeBindings
 * contains. A pass after invalidateAll therefore clears every text, keeps each view's current
 * colour, makes the texts and icons visible, loads null into both icons and clears their content
 * descriptions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.listener.OnClick;

public final class ItemDescriptionBinding extends ProductLabelBinding implements OnClick.ClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Listener with id 1 that routes root clicks to onClick.
     */
    public final OnClick rootClickListener;
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;

    static {
        // The guidelines and containers without expressions take slots 8 to 11; slots 0 to 7 hold
        // the views that are bound.
        VIEWS_WITH_IDS.put(R.id.left_edge, 8);
        VIEWS_WITH_IDS.put(R.id.right_edge, 9);
        VIEWS_WITH_IDS.put(R.id.main_container, 10);
        VIEWS_WITH_IDS.put(R.id.descriptionContainer, 11);
    }

    public ItemDescriptionBinding(@NonNull View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, VIEWS_WITH_IDS));
    }

    private ItemDescriptionBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 7, 4, 6, 1, 2 and 5 go to the superclass as the primary, secondary and tertiary
        // texts, the left and right icons, and the badge.
        super(component, view, (TextView) objects[7], (TextView) objects[4], (TextView) objects[6], (ImageView) objects[1], (ImageView) objects[2], (TextView) objects[5]);
        this.dirtyFlags = -1;
        ConstraintLayout descriptionContainer = (ConstraintLayout) objects[11];
        Guideline guideline = (Guideline) objects[8];
        ConstraintLayout mainContainer = (ConstraintLayout) objects[10];
        Guideline guideline2 = (Guideline) objects[9];
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) objects[3];
        this.descriptionText.setTag(null);
        this.badgeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created after the views are tagged and before invalidateAll, so the first pass can
        // attach it to the root.
        this.rootClickListener = new OnClick(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every mask ORs in 0x100, the only bit invalidateAll sets, so after invalidateAll every
        // block below runs.
        long j2 = j & 0x101L;
        int tertiaryTextColor;
        int secondaryTextColor;
        int descriptionColor;
        boolean textsVisible;
        if (j2 != 0) {
            // safeUnbox of a null Integer gives 0, so each colour resource id is 0.
            int tertiaryColorRes = ViewDataBinding.safeUnbox((Integer) null);
            int secondaryColorRes = ViewDataBinding.safeUnbox((Integer) null);
            int descriptionColorRes = ViewDataBinding.safeUnbox((Integer) null);
            if (j2 != 0) {
                j |= 0x200L;
            }
            // A resource id of 0 falls back to the view's current text colour; a non-zero id would
            // be resolved through ContextCompat.
            tertiaryTextColor = tertiaryColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), tertiaryColorRes) : tertiaryText.getCurrentTextColor();
            secondaryTextColor = secondaryColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), secondaryColorRes) : secondaryText.getCurrentTextColor();
            descriptionColor = descriptionColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), descriptionColorRes) : descriptionText.getCurrentTextColor();
            textsVisible = true;
        } else {
            tertiaryTextColor = 0;
            secondaryTextColor = 0;
            descriptionColor = 0;
            textsVisible = false;
        }
        long j3 = 0x104L & j;
        long j4 = 0x108L & j;
        // safeUnbox of null gives false and the negation gives true, so the primary text is shown
        // whenever bit 0x108 is dirty.
        boolean primaryTextVisible = j4 != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox((Boolean) null))) : false;
        long j5 = j & 0x110L;
        // Visibility comes straight from whether the mask matched, so it is true in any pass where
        // the icon is rebound.
        boolean leftIconVisible = j5 != 0;
        long j6 = j & 0x140L;
        long j7 = j & 0x180L;
        boolean rightIconVisible = j7 != 0;
        if ((0x101L & j) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, null);
            TextViewBindingAdapter.setText(this.secondaryText, null);
            this.secondaryText.setTextColor(secondaryTextColor);
            ViewBindingsKt.visible(this.secondaryText, textsVisible, null, null);
            TextViewBindingAdapter.setText(this.tertiaryText, null);
            this.tertiaryText.setTextColor(tertiaryTextColor);
            // 0 is View.VISIBLE, so the tertiary text is shown unconditionally, unlike the texts
            // that go through visible.
            this.tertiaryText.setVisibility(0);
            TextViewBindingAdapter.setText(this.descriptionText, null);
            this.descriptionText.setTextColor(descriptionColor);
            ViewBindingsKt.visible(this.descriptionText, textsVisible, null, null);
            TextViewBindingAdapter.setText(this.badgeText, null);
            // The badge reuses the tertiary colour, which here falls back to the tertiary text's
            // current colour.
            this.badgeText.setTextColor(tertiaryTextColor);
        }
        if (j4 != 0) {
            ViewBindingsKt.visible(this.primaryText, primaryTextVisible, null, null);
        }
        // getBuildSdkInt() >= 4 gates the content-description calls on the API level.
        if (j3 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.leftIcon.setContentDescription(null);
        }
        if (j5 != 0) {
            ViewBindingsKt.load(this.leftIcon, null, false, null, false, false, null);
            ViewBindingsKt.visible(this.leftIcon, leftIconVisible, null, null);
        }
        if (j6 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.rightIcon.setContentDescription(null);
        }
        if (j7 != 0) {
            ViewBindingsKt.load(this.rightIcon, null, false, null, false, false, null);
            ViewBindingsKt.visible(this.rightIcon, rightIconVisible, null, null);
        }
        if ((j & 0x100L) != 0) {
            // The listener is attached only on a full rebind, because it never changes.
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 equals 0x100, the bit that every mask in executeBindings includes.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row declares no variables, so every id is reported as not handled.
        boolean variableSet = false;
        return variableSet;
    }
}
