/*
 * Binds two view models to a product detail panel. An action model supplies a tablet flag, and a
 * selection view model supplies four observable fields for the title, description, message and
 * progress. Each setter and each observable callback ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then recomputes only the texts and the price whose masks match. Button
 * taps arrive through two OnClickCallback instances and are forwarded to the selection view
 * model's click streams. Bits 0 to 3 belong to the observables, bit 4 to the action model, bit 5
 * to the selection model and bit 6 to a full invalidate.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.config.SharedHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;
import app.product5.ProductDetailViewModel2;
import app.product5.ProductSelectionViewModel;

import com.appsflyer.R;
import com.dorritor.ja.catalogue.view.widget.PriceView;

public final class ProductDetailBinding extends PriceActionBinding implements OnClickCallback.ClickHandler {

    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        // Five views are looked up by id into slots 6 to 10. Slots 0 to 5 hold the tagged views
        // that the constructor passes to the base class.
        idToViewMap.put(R.id.title, 6);
        idToViewMap.put(com.dorritor.my.catalogue.R.id.content_layout, 7);
        idToViewMap.put(com.dorritor.my.catalogue.R.id.total_title, 8);
        idToViewMap.put(com.dorritor.my.catalogue.R.id.message1, 9);
        idToViewMap.put(com.dorritor.my.catalogue.R.id.message2, 10);
    }

    public long mDirtyFlags = -1L;
    public final OnClickCallback primaryClickListener;
    public final OnClickCallback secondaryClickListener;

    public ProductDetailBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are eleven slots: 0 is the root layout, 1 to 5 are the bound views, and 6 to 10
        // are the id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idToViewMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private ProductDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[5],
                (Button) bindings[4],
                (TextView) bindings[1],
                (PriceView) bindings[3],
                (TextView) bindings[2]);
        this.primaryButton.setTag((String) null);
        ((ConstraintLayout) bindings[0]).setTag((String) null);
        this.secondaryButton.setTag((String) null);
        this.titleView.setTag((String) null);
        this.priceView.setTag((String) null);
        this.subtitleView.setTag((String) null);
        root.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);

        // The ids given here (1 and 2) are the values onClick receives and switches on.
        this.primaryClickListener = new OnClickCallback(this, 1);
        this.secondaryClickListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductDetailViewModel2 actionModel = this.actionModel;
        ProductSelectionViewModel viewModel = this.viewModel;
        String displayTitle = null;
        String validationMessage = null;
        Float progress = null;
        boolean tablet = false;
        String subTitle = null;
        // Mask 0x76 covers message (0x2), progress (0x4), action model (0x10), selection model
        // (0x20) and invalidate (0x40), which is everything the price view reads.
        long productDetailFlags = flags & 0x76L;
        if (productDetailFlags != 0) {
            if (actionModel != null) {
                // tablet stays false when the action model is null.
                tablet = actionModel.isTablet;
            }
        }
        // 0x61 is description (0x1) plus the selection model and invalidate bits. 0x68 is title
        // text (0x8) plus the same two bits. 0x7f is any bit from 0 to 6. For example,
        // onChangeMessage leaves the flags at 0x2: 0x2 & 0x76 is nonzero, so the price is redrawn,
        // while 0x2 & 0x61 and 0x2 & 0x68 are zero, so both texts are left alone.
        long titleOrSubTitle = flags & 0x61L;
        long selectionTitle = flags & 0x68L;
        long availabilityFlags = flags & 0x7fL;
        if (availabilityFlags != 0) {
            if (titleOrSubTitle != 0) {
                ObservableField titleLabel = null;
                if (viewModel != null) {
                    titleLabel = viewModel.descriptionText;
                }
                // Slot 0 is re-registered on each matching pass, so when the view model is swapped
                // the old field stops being watched and the new one is watched. A null field
                // clears the slot.
                updateRegistration(0, titleLabel);

                String title = null;
                if (titleLabel != null) {
                    title = (String) titleLabel.get();
                }
                // The description goes in as a format argument of a string resource, so the
                // subtitle shows the formatted resource text, not the raw field.
                Resources resources = this.subtitleView.getResources();
                String formatTitle = resources.getString(com.dorritor.my.catalogue.R.string.text_added_items, title);

                subTitle = formatTitle;
            }
            if (productDetailFlags != 0) {
                ObservableField validationTitle = null;
                ObservableField progressTitle = null;
                if (viewModel != null) {
                    validationTitle = viewModel.message;
                    progressTitle = viewModel.progressValue;
                }
                // These slot numbers must match the cases in onFieldChange: 1 is the message and 2
                // is the progress.
                updateRegistration(1, validationTitle);
                updateRegistration(2, progressTitle);

                if (validationTitle != null) {
                    validationMessage = (String) validationTitle.get();
                }
                if (progressTitle != null) {
                    // progress stays a boxed Float and is null when the field or the view model is
                    // missing.
                    progress = (Float) progressTitle.get();
                }
            }
            if (selectionTitle != 0) {
                ObservableField titleString = null;
                if (viewModel != null) {
                    titleString = viewModel.titleText;
                }
                updateRegistration(3, titleString);

                String title = null;
                if (titleString != null) {
                    title = (String) titleString.get();
                }
                Resources resources = this.titleView.getResources();
                String formatTitle = resources.getString(com.dorritor.my.catalogue.R.string.text_store_inventory_purchase_add_to_cart_complete_receive_store, title);
                displayTitle = formatTitle;
            }
        }
        // Only invalidateAll sets bit 0x40, so the listeners and price colours are applied once
        // per full invalidate, not on every field change.
        if ((flags & 0x40L) != 0) {
            // primaryButton gets the id-2 callback and secondaryButton the id-1 callback. As a
            // result, primary taps reach onRefreshClicks and secondary taps reach onLoadClicks.
            this.primaryButton.setOnClickListener(this.secondaryClickListener);
            this.secondaryButton.setOnClickListener(this.primaryClickListener);
            PriceView view = this.priceView;
            PriceView.setColors(view,
                    ViewDataBinding.getColorFromResource(view, com.dorritor.my.catalogue.R.color.primary_black),
                    null, null);
        }
        if (selectionTitle != 0) {
            TextViewBindingAdapter.setText(this.titleView, displayTitle);
        }
        // The message, progress and tablet flag go to the price view together, and the remaining
        // arguments are fixed values.
        if (productDetailFlags != 0) {
            PriceView.setPrice(this.priceView,
                    progress,
                    validationMessage,
                    false,
                    tablet,
                    null, null, false, false);
        }
        if (titleOrSubTitle != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x40, which every mask in executeBindings includes,
            // so a full invalidate recomputes every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        switch (i) {
            case 0:
                // Each case number is the slot passed to updateRegistration in executeBindings.
                return onChangeDescriptionText((ObservableField) object, i1);
            case 1:
                return onChangeMessage((ObservableField) object, i1);
            case 2:
                return onChangeProgressValue((ObservableField) object, i1);
            case 3:
                return onChangeTitleText((ObservableField) object, i1);
            default:
                return false;
        }
    }

    private boolean onChangeDescriptionText(ObservableField object, int fieldId) {
        // Field id 0 reports a change of the whole value. Any other id marks nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressValue(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ProductDetailViewModel2 actionModel) {
        this.actionModel = actionModel;
        synchronized (this) {
            // Bit 0x10 falls only in mask 0x76, so a new action model redraws the price but not
            // the title or subtitle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }

    @Override
    public final void setSelectionViewModel(ProductSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 falls in every mask, so a new selection model makes the next pass re-read
            // and re-register all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void onClick(View v, int i) {
        // An id other than 1 or 2 is ignored, and so is a tap while no selection model is set.
        if (i != 1) {
            if (i == 2) {
                ProductSelectionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Every tap pushes the same SharedHolder.INSTANCE value.
                    viewModel.onRefreshClicks.onNext(SharedHolder.INSTANCE);
                }
            }
        } else {
            ProductSelectionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onLoadClicks.onNext(SharedHolder.INSTANCE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 148 and 207 are the ids that setModel and setSelectionViewModel report through
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException.
        if (148 == variableId) {
            setModel((ProductDetailViewModel2) variable);
        } else if (207 == variableId) {
            setSelectionViewModel((ProductSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
