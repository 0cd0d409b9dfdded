/*
 * Binds an image carousel made of a view pager, a dots indicator container, two side panels and
 * two arrow images to four inputs. The inputs are an ArrowVariant that supplies the arrow drawable
 * resource ids, plus three Boolean switches. Each setter stores a field, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings pairs each bit with the full-rebind bit 16 to
 * decide which views to update. Nothing is observed, so changes arrive only through the setters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.util.shiftindicator.HorizontalDotsIndicator;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.theme.color.ArrowVariant;

public final class ImagePagerBinding extends CarouselBinding2 {
    /**
     * Views with ids but no expressions take slots 5 to 7; slots 0 to 4 are the bound views passed
     * to the superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.imagePlaceHolder, 5);
        VIEWS_WITH_IDS.put(R.id.view_pager, 6);
        VIEWS_WITH_IDS.put(R.id.dots_indicator, 7);
    }

    public ImagePagerBinding(@NonNull View view, DataBindingComponent component) {
        // The layout has no includes, so mapBindings gets null for them and fills 8 slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEWS_WITH_IDS));
    }

    private ImagePagerBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots in order: the image view (2), the container (1), the dots indicator (7), the arrow
        // view (4), the left panel (3), the right panel (0) and the pager (6).
        super(component, view, (ImageView) objects[2], (ConstraintLayout) objects[1], (HorizontalDotsIndicator) objects[7], (ImageView) objects[4], (ConstraintLayout) objects[3], (ConstraintLayout) objects[0], (ViewPager2) objects[6]);
        // All bits are set, but invalidateAll at the end leaves only bit 16.
        this.dirtyFlags = -1;
        ImageView imagePlaceHolder = (ImageView) objects[5];
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.arrowView.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void setViewModel(ArrowVariant viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 drives the arrow drawables through mask 0x14.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setShowIndicator(Boolean b) {
        this.showIndicator = b;
        synchronized (this) {
            // Bit 2 drives the container's visibility through mask 0x12.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setShowArrow(Boolean b) {
        // Stores into the showBanner field and sets bit 8, which executeBindings reads to choose
        // the right panel's left margin.
        this.showBanner = b;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void setShowBanner(Boolean b) {
        // Stores into the showArrow field and sets bit 1, which executeBindings reads for the left
        // panel's visibility.
        this.showArrow = b;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean showArrow;
        Boolean showIndicator;
        ArrowVariant viewModel;
        Boolean showBanner;
        boolean showArrowValue = false;
        boolean showIndicatorValue = false;
        Drawable arrowLeft = null;
        Drawable arrowRight = null;
        float rightPanelLeftMarginDimension = 0.0F;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        showArrow = this.showArrow;
        showIndicator = this.showIndicator;
        viewModel = this.viewModel;
        showBanner = this.showBanner;
        // Each mask pairs one input bit with the full-rebind bit 16. For example, after only
        // setShowIndicator(true), j is 2: 0x12 matches and 0x11 does not, so only the container
        // changes.
        long j2 = j & 0x11L;
        if (j2 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset switch is treated as off.
            showArrowValue = ViewDataBinding.safeUnbox(showArrow);
        }
        long j3 = j & 0x12L;
        if (j3 != 0) {
            showIndicatorValue = ViewDataBinding.safeUnbox(showIndicator);
        }
        long j4 = j & 0x14L;
        if (j4 != 0) {
            int arrowLeftId = 0;
            int arrowRightId = 0;
            // Without a view model, both resource ids stay 0 before the drawable lookup.
            if (viewModel != null) {
                arrowLeftId = viewModel.getArrowLeft();
                arrowRightId = viewModel.getArrowRight();
            }
            arrowLeft = ContextCompat.getDrawable(getRoot().getContext(), arrowLeftId);
            arrowRight = ContextCompat.getDrawable(getRoot().getContext(), arrowRightId);
        }
        long j5 = j & 0x18L;
        if (j5 != 0) {
            boolean showBannerValue = ViewDataBinding.safeUnbox(showBanner);
            if (j5 != 0) {
                if (showBannerValue) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            // When the switch is true the margin is the m_spacing dimension; when it is false or
            // null the margin is no_space.
            if (showBannerValue) {
                rightPanelLeftMarginDimension = this.rightPanel.getResources().getDimension(R.dimen.m_spacing);
            } else {
                rightPanelLeftMarginDimension = this.rightPanel.getResources().getDimension(R.dimen.no_space);
            }
        }
        // The drawables are set in a separate step after all values are computed, and only when
        // bit 4 or 16 was dirty.
        if ((j & 0x14L) != 0) {
            this.imageView.setImageDrawable(arrowLeft);
            this.arrowView.setImageDrawable(arrowRight);
        }
        if ((j & 0x12L) != 0) {
            ViewBindingsKt.visible(this.container, showIndicatorValue, null, null);
        }
        if ((j & 0x11L) != 0) {
            ViewBindingsKt.visible(this.leftPanel, showArrowValue, null, null);
        }
        // The margin is applied only when bit 8 or 16 was dirty, so a pass driven by other
        // switches leaves it unchanged.
        if ((j & 0x18L) != 0) {
            ViewBindingsKt.setMarginLeft(this.rightPanel, rightPanelLeftMarginDimension);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the bit that every mask in executeBindings includes, so the next pass updates
            // all five bound views.
            this.dirtyFlags = 16;
        }
        requestRebind();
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
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ArrowVariant) variable);
        }
        else if (9 == variableId) {
            setShowIndicator((Boolean) variable);
        }
        else if (91 == variableId) {
            setShowArrow((Boolean) variable);
        }
        else if (127 == variableId) {
            setShowBanner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
