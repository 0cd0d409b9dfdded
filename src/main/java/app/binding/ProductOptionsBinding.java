/*
 * Binds a ProductDetailViewModel2 and a selected flag into seven views. The product's eight
 * observables are registered in slots 0 to 7, each setting one of bits 0x1 to 0x80 through
 * onFieldChange(), while setProduct() sets 0x400, setSelected() sets 0x200 and invalidateAll()
 * sets 0x800. executeBindings() sets the title, quantity text and several visibilities, and
 * derives totalView's visibility from a chain of observables that is read only as far as needed.
 * onClick() pushes an empty string into the product's labelSubject.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import app.product6.ProductPldItem;
import app.product5.ProductDetailViewModel2;

import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ProductOptionsBinding extends OrderItemBinding implements ClickHandler.Listener {
    public long dirtyFlags = -1L;
    /**
     * Built with this binding as its listener and source id 1, and attached to totalView as its
     * click listener during executeBindings().
     */
    public final ClickHandler clickHandler;

    public ProductOptionsBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // mapBindings returns seven slots; the private constructor casts slot 0 to the root
        // ConstraintLayout, slot 1 to the RecyclerView and the rest to TextViews in the order the
        // superclass takes them.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ProductOptionsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[6]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        root.setTag(null);
        optionList.setTag(null);
        quantityView.setTag(null);
        totalView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock the setters and onFieldChange() use,
            // so bits raised during this pass wait for the next one; the local copy then also
            // collects the branch bits 0x1000 to 0x80000.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelected = this.selected;
        ProductDetailViewModel2 product = this.product;
        boolean selected;
        // Mask 0xa00 is selected (0x200) or a full rebind; a null selected unboxes to false, which
        // hides the four views it drives.
        if ((dirtyFlags & 0xa00L) != 0L) {
            selected = ViewDataBinding.safeUnbox(isSelected);
        } else {
            selected = false;
        }
        boolean includeFontPadding;
        boolean optionWidth;
        String descriptionText;
        boolean descriptionVisible;
        boolean totalClickable;
        String modelName;
        // Mask 0xcff covers the product, a full rebind and every observable bit, and gates the
        // values read straight from the product.
        if ((0xcffL & dirtyFlags) != 0L) {
            // Font padding follows product.isStoreModeEnabled and is recomputed only when the
            // product changes or on a full rebind (0xc00); with no product it is false.
            includeFontPadding = ((dirtyFlags & 0xc00L) != 0L && product != null) ? product.isStoreModeEnabled : false;
            // Mask 0xcab is shared by the whole totalView chain: the optionWidthState,
            // storeSelectedState, optionStrokeState, isExpanded and fullSizeVisibleState bits plus
            // product and full rebind.
            long visibilityDirty = dirtyFlags & 0xcabL;
            // With no product the observable is null, the registration in slot 0 is dropped and
            // optionWidth reads as false.
            if (visibilityDirty != 0L) {
                ObservableBoolean optionWidthState;
                if (product != null) {
                    optionWidthState = product.optionWidthState;
                } else {
                    optionWidthState = null;
                }
                // Each registration slot here must match the case in onFieldChange() that sets the
                // observable's bit; slot 0 maps back to bit 0x1.
                updateRegistration(0, optionWidthState);
                if (optionWidthState != null) {
                    optionWidth = optionWidthState.get();
                } else {
                    optionWidth = false;
                }
                if (visibilityDirty != 0L) {
                    // The chain starts here: 0x80000 means optionWidthState is true and ends the
                    // chain, 0x40000 means the stroke state must be read next.
                    if (optionWidth) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                optionWidth = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField optionDescriptionText;
                if (product != null) {
                    optionDescriptionText = product.optionDescriptionText;
                } else {
                    optionDescriptionText = null;
                }
                updateRegistration(2, optionDescriptionText);
                if (optionDescriptionText != null) {
                    descriptionText = (String) optionDescriptionText.get();
                } else {
                    descriptionText = null;
                }
                // A null text counts as not empty, so the title stays visible with no text; only
                // an empty string hides it.
                descriptionVisible = !(descriptionText != null ? descriptionText.isEmpty() : false);
            } else {
                descriptionText = null;
                descriptionVisible = false;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableBoolean optionHeightState;
                if (product != null) {
                    optionHeightState = product.optionHeightState;
                } else {
                    optionHeightState = null;
                }
                updateRegistration(4, optionHeightState);
                if (optionHeightState != null) {
                    totalClickable = optionHeightState.get();
                } else {
                    totalClickable = false;
                }
            } else {
                totalClickable = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField selectedModelState;
                if (product != null) {
                    selectedModelState = product.selectedModelState;
                } else {
                    selectedModelState = null;
                }
                updateRegistration(6, selectedModelState);
                ProductPldItem selectedModel;
                if (selectedModelState != null) {
                    selectedModel = (ProductPldItem) selectedModelState.get();
                } else {
                    selectedModel = null;
                }
                // The quantity view shows the selected model's name, or no text when there is no
                // model.
                if (selectedModel != null) {
                    modelName = selectedModel.getName();
                } else {
                    modelName = null;
                }
            } else {
                modelName = null;
            }
        } else {
            optionWidth = false;
            includeFontPadding = false;
            descriptionText = null;
            descriptionVisible = false;
            totalClickable = false;
            modelName = null;
        }
        boolean strokeShown;
        // optionStrokeState is read and registered only when optionWidthState was false.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableBoolean optionStrokeState;
            if (product != null) {
                optionStrokeState = product.optionStrokeState;
            } else {
                optionStrokeState = null;
            }
            updateRegistration(3, optionStrokeState);
            if (optionStrokeState != null) {
                strokeShown = optionStrokeState.get();
            } else {
                strokeShown = false;
            }
        } else {
            strokeShown = false;
        }
        long strokeDirty = dirtyFlags & 0xcabL;
        if (strokeDirty != 0L) {
            // strokeShown becomes optionWidthState OR optionStrokeState; 0x10000 (false) sends the
            // chain on to fullSizeVisibleState.
            if (optionWidth) {
                strokeShown = true;
            }
            if (strokeDirty != 0L) {
                if (strokeShown) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            strokeShown = false;
        }
        // fullSizeVisibleState is read only when the stroke result was false; 0x2000 (true) is
        // what allows isExpanded to be read.
        long fullSizeDirty = dirtyFlags & 0x10000L;
        boolean fullSizeVisible;
        if (fullSizeDirty != 0L) {
            ObservableBoolean fullSizeVisibleState;
            if (product != null) {
                fullSizeVisibleState = product.fullSizeVisibleState;
            } else {
                fullSizeVisibleState = null;
            }
            updateRegistration(7, fullSizeVisibleState);
            if (fullSizeVisibleState != null) {
                fullSizeVisible = fullSizeVisibleState.get();
            } else {
                fullSizeVisible = false;
            }
            if (fullSizeDirty != 0L) {
                if (fullSizeVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            fullSizeVisible = false;
        }
        boolean expandedShown;
        if ((dirtyFlags & 0x2000L) != 0L) {
            ObservableBoolean isExpanded;
            if (product != null) {
                isExpanded = product.isExpanded;
            } else {
                isExpanded = null;
            }
            updateRegistration(5, isExpanded);
            if (isExpanded != null) {
                expandedShown = isExpanded.get();
            } else {
                expandedShown = false;
            }
        } else {
            expandedShown = false;
        }
        // expandedShown is fullSizeVisible AND isExpanded, reset to false whenever the
        // fullSizeVisible branch was skipped or came out false.
        if ((dirtyFlags & 0x10000L) == 0L || !fullSizeVisible) {
            expandedShown = false;
        }
        long expandedDirty = dirtyFlags & 0xcabL;
        if (expandedDirty != 0L) {
            // A true stroke result overrides it, so expandedShown = strokeShown OR
            // (fullSizeVisible AND isExpanded); a false result (0x4000) reads storeSelectedState
            // next.
            if (strokeShown) {
                expandedShown = true;
            }
            if (expandedDirty != 0L) {
                if (expandedShown) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            expandedShown = false;
        }
        boolean totalVisible;
        // storeSelectedState, registered in slot 1, is the last link and is read only when
        // expandedShown came out false.
        if ((0x4000L & dirtyFlags) != 0L) {
            ObservableBoolean storeSelectedState;
            if (product != null) {
                storeSelectedState = product.storeSelectedState;
            } else {
                storeSelectedState = null;
            }
            updateRegistration(1, storeSelectedState);
            if (storeSelectedState != null) {
                totalVisible = storeSelectedState.get();
            } else {
                totalVisible = false;
            }
        } else {
            totalVisible = false;
        }
        long totalDirty = dirtyFlags & 0xcabL;
        // totalVisible is therefore optionWidth OR stroke OR (fullSize AND expanded) OR
        // storeSelected. Example: optionWidth false, stroke false, fullSize true, expanded false
        // and storeSelected true reads all five observables and shows totalView.
        if (totalDirty != 0L) {
            if (expandedShown) {
                totalVisible = true;
            }
        } else {
            totalVisible = false;
        }
        // The title gets both its text and its visibility under mask 0xc04, so
        // optionDescriptionText changes both at once.
        if ((0xc04L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, descriptionText);
            ViewBindingsKt.animateVisibility(titleView, descriptionVisible, null, null);
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            ViewBindingsKt.animateVisibility(subtitleView, selected, null, null);
            ViewBindingsKt.animateVisibility(priceView, selected, null, null);
            ViewBindingsKt.animateVisibility(optionList, selected, null, null);
            ViewBindingsKt.animateVisibility(quantityView, selected, null, null);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(quantityView, modelName);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // isStoreModeEnabled is read as a plain field, not an observable, so a change in it
            // shows only after setProduct() or invalidateAll().
            totalView.setIncludeFontPadding(includeFontPadding);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // ViewBindingAdapter.setOnClick attaches clickHandler and makes totalView clickable
            // only when optionHeightState is true.
            ViewBindingAdapter.setOnClick(totalView, clickHandler, totalClickable);
        }
        if (totalDirty != 0L) {
            // totalDirty uses the same 0xcab mask, so totalView is animated whenever any link of
            // the chain may have changed.
            ViewBindingsKt.animateVisibility(totalView, totalVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask in executeBindings(), so the first pass sets every view.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ProductDetailViewModel2 product = this.product;
        // Ignores which view was clicked; without a product the click does nothing.
        if (product != null) {
            product.labelSubject.onNext("");
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int childIndex) {
        // Each case casts the observable to the type registered in its slot and sets that slot's
        // bit only for childIndex 0, the whole-value change that ObservableField.set() and
        // ObservableBoolean.set() report; returning true makes the library schedule a rebind.
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                ObservableBoolean optionWidthState = (ObservableBoolean) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ObservableBoolean storeSelectedState = (ObservableBoolean) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ObservableField optionDescriptionText = (ObservableField) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ObservableBoolean optionStrokeState = (ObservableBoolean) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ObservableBoolean optionHeightState = (ObservableBoolean) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                ObservableBoolean isExpanded = (ObservableBoolean) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ObservableField selectedModelState = (ObservableField) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                ObservableBoolean fullSizeVisibleState = (ObservableBoolean) observable;
                if (childIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Ids outside 0 to 7 are not registered by this binding and are ignored.
            default:
                return false;
        }
    }

    /**
     * Bit 0x400 is in every product-derived mask, so a new product recomputes every
     * product-derived view and re-registers each observable the pass reaches.
     */
    @Override
    public final void setProduct(ProductDetailViewModel2 Product) {
        product = Product;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    /**
     * Bit 0x200 reruns only the four visibilities under mask 0xa00.
     */
    @Override
    public final void setSelected(Boolean Selected) {
        selected = Selected;
        synchronized (this) {
            // Make certain the dirty flags are set.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(209);
        requestRebind();
    }

    /**
     * Ids 207 and 209 go to setProduct and setSelected; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        }
        else if (209 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
