/*
 * Binds the product-detail size-guide views to a ProductDetailViewModel2. Seven ObservableBoolean
 * fields of the view model drive the visibility, enabled state and clickability of card views, and
 * four ClickHandler callbacks send taps back into the view model. executeBindings() reads only the
 * observables whose bits are dirty and registers each under a local field id, so its later changes
 * arrive through onFieldChange(); it then applies the results to the views. Setting a new view
 * model marks bit 256, which every group mask includes, so all observables are read and registered
 * again against the new model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alteration.SizeSolutionBottomSheet;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import app.product6.ContentType;
import app.product6.ProductBusinessModel;
import app.product5.ProductDetailViewModel2;
import app.product5.VerticalPosition;
import app.product2.ProductHeaderItem;
import app.product2.SpacerItem;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SizeChartBinding extends CardGridBinding implements ClickHandler.Listener {
    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Each ClickHandler is built with this listener and an int that matches a case in onClick().
     * callback3 carries 4 and callback4 carries 3, so for those two the field name and the case
     * number differ.
     */
    public final ClickHandler callback1;
    public final ClickHandler callback2;
    public final ClickHandler callback3;
    public final ClickHandler callback4;
    /**
     * Bits 1 to 64 are the observables in local field order 0 to 6, 256 is the view model and 512
     * a full rebind. 0x400/0x800 and 0x1000/0x2000 are set during executeBindings() to record the
     * dividerState and isFullSizeChartVisible branches.
     */
    public long dirtyFlags;

    static {
        // These views have no expressions; they only take slots 9 to 26 of the 27-slot array,
        // while slots 0 to 8 go to the superclass views and the root.
        idMap.put(R.id.img_bar, 9);
        idMap.put(R.id.tv_label_size_chart, 10);
        idMap.put(R.id.img_size_chart, 11);
        idMap.put(R.id.cl_size_chart_details, 12);
        idMap.put(R.id.tv_title, 13);
        idMap.put(R.id.tv_description, 14);
        idMap.put(R.id.img_next, 15);
        idMap.put(R.id.img_length_height_by_guide, 16);
        idMap.put(R.id.cl_length_height_by_guide_details, 17);
        idMap.put(R.id.tv_title_length_height_by_guide, 18);
        idMap.put(R.id.tv_description_length_height_by_guide, 19);
        idMap.put(R.id.img_navigate_length_height_by_guide, 20);
        idMap.put(R.id.cl_size_assist_details, 21);
        idMap.put(R.id.img_styling_by_height, 22);
        idMap.put(R.id.cl_styling_by_height_details, 23);
        idMap.put(R.id.tv_title_styling_by_height, 24);
        idMap.put(R.id.tv_description_styling_by_height, 25);
        idMap.put(R.id.img_navigation_styling_by_height, 26);
    }

    public SizeChartBinding(@NonNull View view, DataBindingComponent f) {
        this(view, f, ViewDataBinding.mapBindings(f, view, 27, null, idMap));
    }

    private SizeChartBinding(View view, DataBindingComponent f, Object[] objArr) {
        super(f, view, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[8], (ImageView) objArr[7], (ImageView) objArr[4]
                , (TextView) objArr[6], (TextView) objArr[5]);
        ConstraintLayout cl_length_height_by_guide_details = (ConstraintLayout) objArr[17];
        ConstraintLayout cl_size_assist_details = (ConstraintLayout) objArr[21];
        ConstraintLayout cl_size_chart_details = (ConstraintLayout) objArr[12];
        ConstraintLayout cl_styling_by_height_details = (ConstraintLayout) objArr[23];
        ImageView imageView = (ImageView) objArr[9];
        ImageView imageView2 = (ImageView) objArr[16];
        ImageView imageView3 = (ImageView) objArr[20];
        ImageView imageView4 = (ImageView) objArr[26];
        ImageView imageView5 = (ImageView) objArr[15];
        ImageView imageView6 = (ImageView) objArr[11];
        ImageView imageView7 = (ImageView) objArr[22];
        TextView textView = (TextView) objArr[14];
        TextView textView2 = (TextView) objArr[19];
        TextView textView3 = (TextView) objArr[25];
        TextView textView4 = (TextView) objArr[10];
        TextView textView5 = (TextView) objArr[13];
        TextView textView6 = (TextView) objArr[18];
        TextView textView7 = (TextView) objArr[24];
        this.dirtyFlags = -1;
        // Tags on views that have expressions are cleared once mapBindings has used them to find
        // the views.
        this.cardOption.setTag(null);
        this.cardRotate.setTag(null);
        this.fivePrice.setTag(null);
        this.fourthCard.setTag(null);
        this.image.setTag(null);
        this.image2.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.size.setTag(null);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The callbacks are created before invalidateAll(), so the first binding pass, which runs
        // on the full-rebind bit, can attach them.
        this.callback1 = new ClickHandler(this, 1);
        this.callback2 = new ClickHandler(this, 2);
        this.callback3 = new ClickHandler(this, 4);
        this.callback4 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel2 productDetailViewModel = this.mViewModel;
        boolean z = false;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        // 0x37f covers every observable bit plus the view-model and full-rebind bits; when none of
        // them is dirty, all five flags default to false.
        if ((j & 0x37fL) != 0) {
            if ((j & 0x302L) != 0) {
                // A null view model or a null observable reads as false. updateRegistration
                // replaces whatever was registered under local id 1 with the current object.
                ObservableBoolean storeSelectedState = productDetailViewModel != null ? productDetailViewModel.storeSelectedState : null;
                updateRegistration(1, storeSelectedState);
                z2 = storeSelectedState != null ? storeSelectedState.get() : false;
            } else {
                z2 = false;
            }
            if ((j & 0x304L) != 0) {
                ObservableBoolean widthState = productDetailViewModel != null ? productDetailViewModel.widthState : null;
                updateRegistration(2, widthState);
                z3 = widthState != null ? widthState.get() : false;
            } else {
                z3 = false;
            }
            // 0x309 includes bit 1 for rotateState, so a rotateState change also reads
            // dividerState again. This is needed because rotateState is only consulted through the
            // divider branch.
            long j2 = j & 0x309L;
            if (j2 != 0) {
                ObservableBoolean dividerState = productDetailViewModel != null ? productDetailViewModel.dividerState : null;
                updateRegistration(3, dividerState);
                z4 = dividerState != null ? dividerState.get() : false;
                if (j2 != 0) {
                    if (z4) {
                        j |= 0x800L;
                    } else {
                        j |= 0x400L;
                    }
                }
            } else {
                z4 = false;
            }
            if ((j & 0x310L) != 0) {
                ObservableBoolean strokeState = productDetailViewModel != null ? productDetailViewModel.strokeState : null;
                updateRegistration(4, strokeState);
                z5 = strokeState != null ? strokeState.get() : false;
            } else {
                z5 = false;
            }
            // 0x360 includes bit 32 for isBisExpanded for the same reason: that observable is only
            // read when isFullSizeChartVisible is true.
            long j3 = j & 0x360L;
            if (j3 != 0) {
                ObservableBoolean isFullSizeChartVisible = productDetailViewModel != null ? productDetailViewModel.isFullSizeChartVisible : null;
                updateRegistration(6, isFullSizeChartVisible);
                z6 = isFullSizeChartVisible != null ? isFullSizeChartVisible.get() : false;
                if (j3 != 0) {
                    if (z6) {
                        j |= 0x2000L;
                    } else {
                        j |= 0x1000L;
                    }
                }
            } else {
                z6 = false;
            }
        } else {
            z2 = false;
            z3 = false;
            z5 = false;
            z4 = false;
            z6 = false;
        }
        boolean z7;
        // rotateState is read only when dividerState is true (bit 0x800), and its value is
        // inverted.
        if ((j & 0x800L) != 0) {
            ObservableBoolean rotateState = productDetailViewModel != null ? productDetailViewModel.rotateState : null;
            updateRegistration(0, rotateState);
            z7 = !(rotateState != null ? rotateState.get() : false);
        } else {
            z7 = false;
        }
        boolean z8;
        if ((j & 0x2000L) != 0) {
            ObservableBoolean isBisExpanded = productDetailViewModel != null ? productDetailViewModel.isBisExpanded : null;
            updateRegistration(5, isBisExpanded);
            z8 = isBisExpanded != null ? isBisExpanded.get() : false;
        } else {
            z8 = false;
        }
        long j4 = 0x309L & j;
        // z7 survives only when the divider group was evaluated and dividerState is true. Example:
        // dividerState true and rotateState false give true; dividerState true and rotateState
        // true give false; dividerState false gives false.
        if (j4 == 0 || !z4) {
            z7 = false;
        }
        long j5 = 0x360L & j;
        // cardRotate is shown only when isFullSizeChartVisible and isBisExpanded are both true;
        // when the first is false, the second is never read.
        if (j5 != 0 && z6) {
            z = z8;
        }
        // Listeners are attached only on the full-rebind bit 512: cardOption goes to case 2,
        // fivePrice to case 1 and fourthCard to case 4.
        if ((j & 0x200L) != 0) {
            this.cardOption.setOnClickListener(this.callback2);
            this.fivePrice.setOnClickListener(this.callback1);
            this.fourthCard.setOnClickListener(this.callback3);
        }
        if ((j & 0x310L) != 0) {
            ViewBindingsKt.animateVisibility(this.cardOption, z5, null, null);
        }
        // Mask 0x308 leaves out bit 1, so a rotateState change does not touch the enabled state,
        // which depends on dividerState alone.
        if ((j & 0x308L) != 0) {
            this.cardRotate.setEnabled(z4);
            this.image.setEnabled(z4);
            this.image2.setEnabled(z4);
            this.size.setEnabled(z4);
            this.text.setEnabled(z4);
        }
        if (j4 != 0) {
            // setOnClick attaches callback4 (case 3) and sets clickable to z7 in one call, so
            // cardRotate responds only while dividerState is true and rotateState is false.
            ViewBindingAdapter.setOnClick(this.cardRotate, this.callback4, z7);
        }
        if (j5 != 0) {
            ViewBindingsKt.animateVisibility(this.cardRotate, z, null, null);
        }
        // fivePrice follows widthState, fourthCard below follows storeSelectedState, and
        // cardOption above follows strokeState.
        if ((0x304L & j) != 0) {
            ViewBindingsKt.animateVisibility(this.fivePrice, z3, null, null);
        }
        if ((j & 0x302L) != 0) {
            ViewBindingsKt.animateVisibility(this.fourthCard, z2, null, null);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask, including the 0x200 check that attaches the click
            // listeners.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers are the local field ids given to updateRegistration in
        // executeBindings(), and each handler sets the matching dirty bit.
        switch (i) {
            case 0:
                return onchangeVmRotateState((ObservableBoolean) obj, i2);
            case 1:
                return onchangeVmStoreSelectedState((ObservableBoolean) obj, i2);
            case 2:
                return onchangeVmWidthState((ObservableBoolean) obj, i2);
            case 3:
                return onchangeVmDividerState((ObservableBoolean) obj, i2);
            case 4:
                return onchangeVmStrokeState((ObservableBoolean) obj, i2);
            case 5:
                return onchangeVmIsBisExpanded((ObservableBoolean) obj, i2);
            case 6:
                return onchangeVmIsFullSizeChartVisible((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onchangeVmRotateState(ObservableBoolean observableBoolean, int i) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, marks the binding
        // dirty; returning true lets the framework schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onchangeVmStoreSelectedState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onchangeVmWidthState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onchangeVmDividerState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onchangeVmStrokeState(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onchangeVmIsBisExpanded(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onchangeVmIsFullSizeChartVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 productDetailViewModel) {
        this.mViewModel = productDetailViewModel;
        synchronized (this) {
            // Bit 256 is in every group mask, so all seven observables are read and registered
            // again on the next pass. Listeners are not attached again, because that needs 512,
            // but the existing callbacks read mViewModel at click time and so act on the new
            // model.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // A null view model makes every case a no-op.
        boolean z = false;
        switch (i) {
            // Case 1 comes from fivePrice.
            case 1: {
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.onSizeChartClick(VerticalPosition.TOP);
                    return;
                }
                return;
            }
            case 2: {
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    // Case 2 comes from cardOption. It logs a click event with the current product
                    // id, or null when no product is set, pushes a SpacerItem onto
                    // addToCartEvents, and then dismisses the sheet held in
                    // SizeSolutionBottomSheet.instance if one exists.
                    AnalyticsTracker3 eventTracker = viewModel.getEventTracker();
                    ProductBusinessModel currentProduct = viewModel.getProduct();
                    AnalyticsTracker3.sendUaEvent(eventTracker, "l4", "click_length_guide", currentProduct != null ? currentProduct.getProductId() : null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null);
                    SpacerItem spacerItem = new SpacerItem();
                    viewModel.addToCartEvents.onNext(spacerItem);
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = SizeSolutionBottomSheet.instance;
                    if (sheet != null) {
                        sheet.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel == null ? false : true) {
                    // Case 3 comes from cardRotate. It sends two analytics events, the second
                    // carrying the notice state and the flip state as 1 or 0, then clears
                    // opacityState, resets sizeAssistController and emits a ProductHeaderItem
                    // before dismissing the sheet.
                    viewModel.getAnalytics().sendEvent("Products", "click_my_size_assist", null, 0L, viewModel.getProductCode(), null, null);
                    AnalyticsTracker3.sendUaEvent(viewModel.getEventTracker(), "product_detail", "click_my_size_assist", viewModel.getNoticeState().get(), null, null, null, null, null, null, null, viewModel.getFlipState().get() ? 1 : 0, null, null, null, null, null, null, null, null);
                    viewModel.opacityState.set(false);
                    viewModel.sizeAssistController.reset();
                    ProductHeaderItem productHeaderItem = new ProductHeaderItem();
                    viewModel.addToCartEvents.onNext(productHeaderItem);
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = SizeSolutionBottomSheet.instance;
                    if (sheet != null) {
                        sheet.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                ProductDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    // Case 4 comes from fourthCard.
                    viewModel.onStylingViewMoreClick(ContentType.HINT);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 207 is the only variable id accepted, and the cast is unchecked, so a value of another
        // type throws ClassCastException.
        if (207 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
            return true;
        }
        return false;
    }
}
