/*
 * Binds a detail row of title, icon, subtitle, value, unit, hint and footer to three inputs. A
 * NewImagePlusTextData supplies the texts, image URL and color resources. A HomeViewModel2
 * supplies store mode and handles taps, and a selected flag sets the start padding. Each setter
 * stores its value, sets its own dirty bit and requests a rebind; executeBindings() takes the bits
 * under the lock and recomputes only the view groups whose mask includes one of them. The
 * clickable layout sends taps to onClick, which passes the stored state to the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.catalogue.item.BaseProperty;
import app.catalogue.item.NewImagePlusTextData;
import app.home.HomeViewModel2;
import app.listener.OnClickCallback;

import com.dorritor.my.catalogue.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductInfoBinding6 extends DetailRowBinding implements OnClickCallback.ClickHandler {
    /**
     * Only the guideline and the text container get slots by id (9 and 10); slots 0 to 8 are read
     * by position in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout clickableLayout;
    public final OnClickCallback mCallback1;
    /**
     * Bit 1 is detail, 2 is item, 4 is selected, 8 is state and 16 is full invalidation; bits from
     * 32 up record branches chosen inside executeBindings().
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.vertical_guideline, 9);
        sViewsWithIds.put(R.id.text_info_container, 10);
    }

    public ProductInfoBinding6(@NonNull View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private ProductInfoBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: 5, 2, 4, 8, 3, 6, 7.
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);

        this.mDirtyFlags = -1L;

        ((DetailRowBinding) this).title.setTag(null);
        ((DetailRowBinding) this).icon.setTag(null);
        ((DetailRowBinding) this).subtitle.setTag(null);
        ((DetailRowBinding) this).value.setTag(null);
        ((DetailRowBinding) this).unit.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.clickableLayout = (ConstraintLayout) bindings[1];
        this.clickableLayout.setTag(null);

        ((DetailRowBinding) this).hint.setTag(null);
        ((DetailRowBinding) this).footer.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.mCallback1 = new OnClickCallback(this, 1);
        // invalidateAll() sets bit 16 alone. Every mask in executeBindings() includes 0x10, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Inputs are read after the flags are taken and cleared, so a setter running meanwhile
        // sets its bit again and leaves another pass pending.
        NewImagePlusTextData detailData = ((DetailRowBinding) this).mDetail;
        HomeViewModel2 itemModel = ((DetailRowBinding) this).mItem;
        Boolean selectedValue = ((DetailRowBinding) this).mSelected;

        float unitMarginTop;
        String valueText;
        boolean footerVisible;
        float footerMarginBottom;
        String unitText;
        String subtitleText;
        int valueColor;
        boolean unitVisible;
        boolean hintVisible;
        String imageUrl;
        boolean valueVisible;
        String titleText;
        boolean titleVisible;
        int hintColor;

        // Mask 0x11 means a new detail or a full invalidation; with no detail, every text, the
        // image URL and both color ids are null.
        if ((flags & 0x11L) != 0L) {
            Integer valueColorRes;
            String footerSource;
            Integer hintColorRes;
            String hintSource;

            if (detailData != null) {
                imageUrl = detailData.imageUrl;
                valueColorRes = detailData.valueColor;
                footerSource = detailData.footerText;
                titleText = detailData.title;
                hintColorRes = detailData.hintColor;
                subtitleText = detailData.subtitle;
                valueText = detailData.value;
                unitText = detailData.unit;
                hintSource = detailData.hintText;
            } else {
                hintSource = null;
                subtitleText = null;
                valueText = null;
                unitText = null;
                hintColorRes = null;
                valueColorRes = null;
                footerSource = null;
                titleText = null;
                imageUrl = null;
            }

            int valueColorId = ViewDataBinding.safeUnbox(valueColorRes);
            int hintColorId = ViewDataBinding.safeUnbox(hintColorRes);
            // A null text counts as not empty, so its view stays visible and only an empty string
            // hides it; for example, a null title gives titleVisible true and "" gives false.
            boolean footerEmpty = footerSource != null ? footerSource.isEmpty() : false;
            boolean titleEmpty = titleText != null ? titleText.isEmpty() : false;
            boolean valueEmpty = valueText != null ? valueText.isEmpty() : false;
            boolean unitEmpty = unitText != null ? unitText.isEmpty() : false;
            boolean hintEmpty;
            if (hintSource != null) {
                hintEmpty = hintSource.isEmpty();
            } else {
                hintEmpty = false;
            }

            // A color id of 0, including a null resource unboxed to 0, skips the lookup and sets
            // color 0, which is fully transparent.
            valueColor = valueColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), valueColorId) : 0;
            hintColor = hintColorId != 0 ? ContextCompat.getColor(getRoot().getContext(), hintColorId) : 0;
            footerVisible = !footerEmpty;
            titleVisible = !titleEmpty;
            valueVisible = !valueEmpty;
            unitVisible = !unitEmpty;
            hintVisible = !hintEmpty;

            if ((flags & 0x11L) != 0L) {
                flags |= footerVisible ? 1024L : 512L;
            }
            if ((flags & 0x11L) != 0L) {
                flags |= valueVisible ? 256L : 128L;
            }

            // The footer's bottom margin is xxs_spacing when the footer shows and no_spacer
            // otherwise; the unit's top margin follows the value's visibility the same way, using
            // no_space.
            footerMarginBottom = ((DetailRowBinding) this).footer.getResources()
                    .getDimension(footerVisible ? R.dimen.xxs_spacing : R.dimen.no_spacer);
            if (valueVisible) {
                unitMarginTop = ((DetailRowBinding) this).unit.getResources().getDimension(R.dimen.xxs_spacing);
            } else {
                unitMarginTop = ((DetailRowBinding) this).unit.getResources().getDimension(R.dimen.no_space);
            }
        } else {
            unitMarginTop = 0f;
            unitVisible = false;
            hintVisible = false;
            subtitleText = null;
            valueColor = 0;
            valueText = null;
            unitText = null;
            hintColor = 0;
            titleText = null;
            titleVisible = false;
            valueVisible = false;
            imageUrl = null;
            footerVisible = false;
            footerMarginBottom = 0f;
        }

        boolean includeFontPadding;
        // Store mode comes from the item model only for a new item or a full invalidation; with no
        // item, font padding is turned off.
        if ((flags & 0x12L) != 0L && itemModel != null) {
            includeFontPadding = itemModel.isStoreModeEnabled;
        } else {
            includeFontPadding = false;
        }

        float rootSpacing;
        if ((flags & 0x14L) != 0L) {
            // A null selected flag unboxes to false, which gives m_spacing start padding; true
            // gives no_space.
            boolean selected = ViewDataBinding.safeUnbox(selectedValue);
            if ((flags & 0x14L) != 0L) {
                flags |= selected ? 64L : 32L;
            }

            if (selected) {
                rootSpacing = this.mboundView0.getResources().getDimension(R.dimen.no_space);
            } else {
                rootSpacing = this.mboundView0.getResources().getDimension(R.dimen.m_spacing);
            }
        } else {
            rootSpacing = 0f;
        }

        if ((flags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(((DetailRowBinding) this).title, titleText);
            ViewBindingsKt.animateVisibility(((DetailRowBinding) this).title, titleVisible, null, null);
            // The icon loads from the detail's image URL; with no detail the URL is null.
            ViewBindingsKt.loadImage(((DetailRowBinding) this).icon, imageUrl, false, null, false, false, null);
            TextViewBindingAdapter.setText(((DetailRowBinding) this).subtitle, subtitleText);
            TextViewBindingAdapter.setText(((DetailRowBinding) this).value, valueText);
            ((DetailRowBinding) this).value.setTextColor(valueColor);
            ViewBindingsKt.animateVisibility(((DetailRowBinding) this).value, valueVisible, null, null);
            ViewBindingsKt.setTopMargin(((DetailRowBinding) this).unit, unitMarginTop);
            TextViewBindingAdapter.setText(((DetailRowBinding) this).unit, unitText);
            ViewBindingsKt.animateVisibility(((DetailRowBinding) this).unit, unitVisible, null, null);
            ((DetailRowBinding) this).hint.setTextColor(hintColor);
            ViewBindingsKt.animateVisibility(((DetailRowBinding) this).hint, hintVisible, null, null);
            // The footer takes the hint color too, so one color resource styles both views.
            ViewBindingsKt.setBottomMargin(((DetailRowBinding) this).footer, footerMarginBottom);
            ((DetailRowBinding) this).footer.setTextColor(hintColor);
            ViewBindingsKt.animateVisibility(((DetailRowBinding) this).footer, footerVisible, null, null);
        }

        // Font padding is set on value, unit, hint and footer only; title and subtitle keep their
        // own setting.
        if ((flags & 0x12L) != 0L) {
            ((DetailRowBinding) this).value.setIncludeFontPadding(includeFontPadding);
            ((DetailRowBinding) this).unit.setIncludeFontPadding(includeFontPadding);
            ((DetailRowBinding) this).hint.setIncludeFontPadding(includeFontPadding);
            ((DetailRowBinding) this).footer.setIncludeFontPadding(includeFontPadding);
        }

        if ((flags & 0x14L) != 0L) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, rootSpacing);
        }

        // The listener is set only on full invalidation; onClick reads the current item and state
        // at tap time, so later setters need no rebind for taps.
        if ((flags & 0x10L) != 0L) {
            this.clickableLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        HomeViewModel2 itemModel = ((DetailRowBinding) this).mItem;
        BaseProperty state = ((DetailRowBinding) this).mState;
        // With no item model the tap is dropped; a null state is passed on as it is.
        if (itemModel != null) {
            itemModel.onViewMoreClicked(state);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // the argument is stored as given
    @Override
    public final void setState(BaseProperty state) {
        ((DetailRowBinding) this).mState = state;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Bit 8 triggers no step in executeBindings().
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        ((DetailRowBinding) this).mSelected = selected;
        synchronized (this) {
            // Bit 4 feeds only the 0x14 steps: the selection branch and the start padding.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    /**
     * Takes no argument and always clears the detail, then sets bit 1; the next pass blanks every
     * detail text while leaving those views visible, since null counts as not empty.
     */
    @Override
    public final void setDetail() {
        ((DetailRowBinding) this).mDetail = null;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    // the argument is stored as given
    @Override
    public final void setItem(HomeViewModel2 item) {
        ((DetailRowBinding) this).mItem = item;
        synchronized (this) {
            // Bit 2 feeds only the 0x12 font-padding step.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged.
        if (36 == variableId) {
            setState((BaseProperty) variable);
        }
        else if (75 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (211 == variableId) {
            setItem((HomeViewModel2) variable);
        }
        else if (103 == variableId) {
            ((DetailRowBinding) this).mDetail = (NewImagePlusTextData) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(103);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
