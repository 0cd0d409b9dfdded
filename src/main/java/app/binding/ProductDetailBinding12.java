/*
 * Binds a purchase view model, a recommendation view model and a title to a product detail layout.
 * Setters and observable changes each set a bit in dirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits and reads only the model fields whose bits are
 * set. It registers each observable it reads in a numbered slot, so later changes come back
 * through onFieldChange. Derived values, such as which price to show and its colour, are computed
 * first, and each view is updated only under its own mask. Clicks come in through onClick with a
 * per-view id and are turned into view-model actions.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config.SharedHolder;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RecommendationItemWidget;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding2.ViewBindingsKt;
import app.listener.OnClickCallback;
import recommendation.RecommendationViewModel;
import basket.purchase.PurchaseViewModel;

public final class ProductDetailBinding12 extends RecommendationProductBinding implements OnClickCallback.ClickHandler {
    /**
     * Holds the layout ids of views that have no binding expression; bound views are found through
     * their layout markers.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    public long dirtyFlags = -1L;
    /**
     * onClick switches on each listener's id: 3 for add to cart, 4 for the error icon, 1 for the
     * check box and 2 for the details button.
     */
    public final OnClickCallback addToCartListener;
    public final OnClickCallback wishlistListener;
    public final OnClickCallback checkBoxListener;
    public final OnClickCallback detailsListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        // Slots 13 to 21 exist only so that mapBindings can fill them; slots 1 to 12 hold the
        // views that expressions update.
        sViewIds.put(R.id.img_bar, 13);
        sViewIds.put(R.id.add_to_cart_text, 14);
        sViewIds.put(R.id.divider, 15);
        sViewIds.put(R.id.root_scrollview, 16);
        sViewIds.put(R.id.tv_flower_heading, 17);
        sViewIds.put(R.id.rv_flower_details, 18);
        sViewIds.put(R.id.check_layout, 19);
        sViewIds.put(R.id.check_label, 20);
        sViewIds.put(R.id.buttons_layout, 21);
    }

    public ProductDetailBinding12(@NonNull View view, DataBindingComponent bindingComponent) {
        // 22 slots: the root at 0, bound views at 1 to 12 and plain views at 13 to 21.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, null, sViewIds));
    }

    private ProductDetailBinding12(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order must follow the base constructor's parameters; slot 18, the flower
        // details list, is one of the plain views.
        super(bindingComponent, view, (PriceView) bindings[5], (TextView) bindings[4], (View) bindings[7],
                (ImageView) bindings[8], (Button) bindings[11], (ConstraintLayout) bindings[6],
                (ImageView) bindings[12], (TextView) bindings[2], (PriceView) bindings[3], (Button) bindings[10],
                (RecommendationItemWidget) bindings[9], (RecyclerView) bindings[18], (TextView) bindings[1]);
        // Clears the markers that mapBindings used to find each bound view.
        this.salePriceView.setTag(null);
        this.saleLabel.setTag(null);
        this.checkBoxView.setTag(null);
        this.checkMarkView.setTag(null);
        this.addToCartButton.setTag(null);
        this.errorLayout.setTag(null);
        this.errorIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addedItemsView.setTag(null);
        this.priceView.setTag(null);
        this.detailsButton.setTag(null);
        this.recommendationWidget.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so a lookup from the
        // view returns it.
        view.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so the first pass can attach them.
        this.addToCartListener = new OnClickCallback(this, 3);
        this.wishlistListener = new OnClickCallback(this, 4);
        this.checkBoxListener = new OnClickCallback(this, 1);
        this.detailsListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read once into locals, so a setter called during the pass only affects the
        // next pass.
        RecommendationViewModel recommendation = this.recommendationViewModel;
        String titleValue = this.title;
        PurchaseViewModel model = this.viewModel;
        String addedItemsText;
        String itemNameValue;
        float salePriceValue;
        boolean useTotalPrice;
        boolean saleInfoVisible;
        Drawable checkBoxBackground;
        float displayedPrice;
        boolean priceNote;
        float itemPriceValue;
        int priceColor;
        boolean selected;
        boolean priceUnit;
        boolean errorVisible;
        ObservableFloat itemPriceField;
        // Bits 0x1-0x80 follow the observables of the view model, 0x100-0x400 the variables, 0x800 a full rebind.
        if ((0xcffL & flags) != 0L) {
            // 0xc01 covers the add-to-cart count, a new model and a full rebind.
            if ((flags & 0xc01L) != 0L) {
                ObservableInt addedCount;
                if (model != null) {
                    addedCount = model.numAddToCart;
                } else {
                    addedCount = null;
                }
                // Registering in slot 0 links this field to case 0 of onFieldChange.
                updateRegistration(0, addedCount);
                // A null model or a null field counts as zero; a count of 3 is formatted into the
                // added-items string as 3.
                int count = addedCount != null ? addedCount.get() : 0;
                addedItemsText = this.addedItemsView.getResources()
                        .getString(R.string.text_added_items, Integer.valueOf(count));
            } else {
                addedItemsText = null;
            }
            // The name is also read when a price field changes (0xc8e), because both price views
            // receive the name together with the price.
            if ((0xc8eL & flags) != 0L) {
                ObservableField nameField;
                if (model != null) {
                    nameField = model.itemName;
                    // showPriceUnit and showPriceNote are plain fields, not observables, so they
                    // are refreshed only on passes that enter this branch.
                    priceUnit = model.showPriceUnit;
                    priceNote = model.showPriceNote;
                } else {
                    priceUnit = false;
                    priceNote = false;
                    nameField = null;
                }
                updateRegistration(1, nameField);
                if (nameField != null) {
                    itemNameValue = (String) nameField.get();
                } else {
                    itemNameValue = null;
                }
            } else {
                priceUnit = false;
                priceNote = false;
                itemNameValue = null;
            }
            if ((flags & 0xc06L) != 0L) {
                ObservableFloat salePriceField;
                if (model != null) {
                    salePriceField = model.salePrice;
                } else {
                    salePriceField = null;
                }
                updateRegistration(2, salePriceField);
                if (salePriceField != null) {
                    salePriceValue = salePriceField.get();
                } else {
                    salePriceValue = 0.0F;
                }
            } else {
                salePriceValue = 0.0F;
            }
            // 0xc8a covers the name, the total price, the item price, a new model and a full
            // rebind; showTotalPrice then picks which price is read later.
            long priceSourceFlags = flags & 0xc8aL;
            if (priceSourceFlags != 0L) {
                if (model != null) {
                    useTotalPrice = model.showTotalPrice;
                } else {
                    useTotalPrice = false;
                }
                if (priceSourceFlags != 0L) {
                    if (useTotalPrice) {
                        // 0x20000 asks for the total price and 0x10000 for the item price; both
                        // requests are resolved after this block.
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
            } else {
                useTotalPrice = false;
            }
            if ((flags & 0xc10L) != 0L) {
                ObservableBoolean saleInfoField;
                if (model != null) {
                    saleInfoField = model.showSaleInfo;
                } else {
                    saleInfoField = null;
                }
                updateRegistration(4, saleInfoField);
                if (saleInfoField != null) {
                    saleInfoVisible = saleInfoField.get();
                } else {
                    saleInfoVisible = false;
                }
            } else {
                saleInfoVisible = false;
            }
            long selectedFlags = flags & 0xc20L;
            if (selectedFlags != 0L) {
                ObservableBoolean selectedField;
                if (model != null) {
                    selectedField = model.isSelected;
                } else {
                    selectedField = null;
                }
                updateRegistration(5, selectedField);
                if (selectedField != null) {
                    selected = selectedField.get();
                } else {
                    selected = false;
                }
                if (selectedFlags != 0L) {
                    flags |= selected ? 32768L : 16384L;
                }
                // The check-box background follows selection: the selected drawable when selected,
                // the unselected one otherwise.
                checkBoxBackground = AppCompatResources.getDrawable(this.checkBoxView.getContext(),
                        selected ? R.drawable.bg_check_box_selected
                        : R.drawable.bg_check_box_un_selected);
            } else {
                selected = false;
                checkBoxBackground = null;
            }
            if ((flags & 0xc40L) != 0L) {
                ObservableBoolean errorField;
                if (model != null) {
                    errorField = model.showError;
                } else {
                    errorField = null;
                }
                updateRegistration(6, errorField);
                if (errorField != null) {
                    errorVisible = errorField.get();
                } else {
                    errorVisible = false;
                }
            } else {
                errorVisible = false;
            }
            long itemPriceFlags = flags & 0xc80L;
            if (itemPriceFlags != 0L) {
                if (model != null) {
                    itemPriceField = model.itemPrice;
                } else {
                    itemPriceField = null;
                }
                updateRegistration(7, itemPriceField);
                if (itemPriceField != null) {
                    itemPriceValue = itemPriceField.get();
                } else {
                    itemPriceValue = 0.0F;
                }
                displayedPrice = 0.0F;
                // Only a strictly positive item price counts here: 0.0 gives the teal colour and
                // 4.99 gives the black one.
                boolean hasPrice = itemPriceValue > 0.0F;
                if (itemPriceFlags != 0L) {
                    flags |= hasPrice ? 8192L : 4096L;
                }
                if (hasPrice) {
                    priceColor = getColorFromResource(this.priceView, R.color.primary_black);
                } else {
                    priceColor = getColorFromResource(this.priceView, R.color.secondary_teal);
                }
            } else {
                displayedPrice = 0.0F;
                itemPriceValue = 0.0F;
                itemPriceField = null;
                priceColor = 0;
            }
        } else {
            // With no model-related bits, every derived value falls back to zero, false or null,
            // and the guarded updates below do not run.
            displayedPrice = 0.0F;
            salePriceValue = 0.0F;
            itemPriceValue = 0.0F;
            selected = false;
            checkBoxBackground = null;
            addedItemsText = null;
            itemNameValue = null;
            errorVisible = false;
            itemPriceField = null;
            useTotalPrice = false;
            saleInfoVisible = false;
            priceUnit = false;
            priceColor = 0;
            priceNote = false;
        }
        float totalPriceValue;
        // The total price is read and registered in slot 3 only when showTotalPrice chose it.
        if ((flags & 0x20000L) != 0L) {
            ObservableFloat totalPriceField;
            if (model != null) {
                totalPriceField = model.totalPrice;
            } else {
                totalPriceField = null;
            }
            updateRegistration(3, totalPriceField);
            if (totalPriceField != null) {
                totalPriceValue = totalPriceField.get();
            } else {
                totalPriceValue = 0.0F;
            }
        } else {
            totalPriceValue = 0.0F;
        }
        // 0x10000 can be set while 0x80 is clear, for example on a name change, so the item price
        // has to be read here as well; without this the main price would show 0.
        if ((flags & 0x10000L) != 0L) {
            if (model != null) {
                itemPriceField = model.itemPrice;
            }
            updateRegistration(7, itemPriceField);
            if (itemPriceField != null) {
                itemPriceValue = itemPriceField.get();
            }
        }
        long priceFlags = flags & 0xc8aL;
        if (priceFlags != 0L) {
            // Example: with showTotalPrice true, a total of 12.5 and an item price of 10, the view
            // shows 12.5.
            displayedPrice = useTotalPrice ? totalPriceValue : itemPriceValue;
        }
        if ((flags & 0xc06L) != 0L) {
            // Runs again on a name or sale price change, with the unit and note flags taken from
            // the same pass.
            PriceView.setPrice(this.salePriceView, salePriceValue, itemNameValue, true, priceUnit, null, null, false, priceNote);
        }
        // Only a full rebind sets the fixed black sale colour and attaches the click listeners,
        // because neither depends on data.
        if ((flags & 2048) != 0) {
            PriceView priceView = this.salePriceView;
            PriceView.setPriceColor(priceView, getColorFromResource(priceView, R.color.primary_black), null, null);
            this.checkBoxView.setOnClickListener(this.checkBoxListener);
            this.addToCartButton.setOnClickListener(this.addToCartListener);
            this.errorIcon.setOnClickListener(this.wishlistListener);
            this.detailsButton.setOnClickListener(this.detailsListener);
        }
        // 3088 is 0xc10: the sale-info flag, a new model or a full rebind. The sale price and its
        // label share one visibility.
        if ((flags & 3088) != 0) {
            ViewBindingsKt.bindVisibility(this.salePriceView, saleInfoVisible, null, null);
            ViewBindingsKt.bindVisibility(this.saleLabel, saleInfoVisible, null, null);
        }
        // 3104 is 0xc20: selection drives both the check-box background and the check mark.
        if ((flags & 3104) != 0) {
            this.checkBoxView.setBackground(checkBoxBackground);
            ViewBindingsKt.bindVisibility(this.checkMarkView, selected, null, null);
        }
        // 3136 is 0xc40: the error layout and the error icon show and hide together.
        if ((flags & 3136) != 0) {
            ViewBindingsKt.bindVisibility(this.errorLayout, errorVisible, null, null);
            ViewBindingsKt.bindVisibility(this.errorIcon, errorVisible, null, null);
        }
        // 3073 is 0xc01, the same bits that computed the text.
        if ((flags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.addedItemsView, addedItemsText);
        }
        // priceFlags reuses the 0xc8a mask from the price choice, so the main price follows
        // changes to the name, the total price and the item price.
        if (priceFlags != 0L) {
            PriceView.setPrice(this.priceView, displayedPrice, itemNameValue, false, priceUnit, null, null, false, priceNote);
        }
        // 3200 is 0xc80, the same mask as the block that computed priceColor; on any other pass
        // priceColor would still be 0.
        if ((flags & 3200) != 0) {
            PriceView.setPriceColor(this.priceView, priceColor, null, null);
        }
        // 2304 is 0x900: the recommendation variable or a full rebind.
        if ((flags & 2304) != 0) {
            this.recommendationWidget.setItemRecommendationViewModel(recommendation);
        }
        // 2560 is 0xa00: the title variable or a full rebind.
        if ((flags & 2560) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone is enough, because every guard in executeBindings includes
            // 0x800.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the slot passed to updateRegistration, so each case belongs to one
        // model field.
        switch (i) {
            case 0:
                return onChangeSaleOfferItemModelNumAddToCart((ObservableInt) obj, i2);
            case 1:
                return onChangeSaleOfferItemModelItemName((ObservableField) obj, i2);
            case 2:
                return onChangeSaleOfferItemModelSalePrice((ObservableFloat) obj, i2);
            case 3:
                return onChangeSaleOfferItemModelTotalPrice((ObservableFloat) obj, i2);
            case 4:
                return onChangeSaleOfferItemModelShowSaleInfo((ObservableBoolean) obj, i2);
            case 5:
                return onChangeSaleOfferItemModelIsSelected((ObservableBoolean) obj, i2);
            case 6:
                return onChangeSaleOfferItemModelShowError((ObservableBoolean) obj, i2);
            case 7:
                return onChangeSaleOfferItemModelItemPrice((ObservableFloat) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeSaleOfferItemModelNumAddToCart(ObservableInt observableInt, int i) {
        // Field id 0 means the observable changed as a whole; any other id is ignored and reported
        // as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 matches the 0xc01 guard in executeBindings.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelItemName(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelSalePrice(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelTotalPrice(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelShowSaleInfo(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelIsSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelShowError(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeSaleOfferItemModelItemPrice(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 feeds both the item-price block and the price-colour update.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int i) {
        // Id 1 comes from the check box and toggles selection; the new value comes back to this
        // binding through slot 5.
        if (i == 1) {
            PurchaseViewModel purchaseViewModel = this.viewModel;
            if (purchaseViewModel != null) {
                ObservableBoolean observableBoolean = purchaseViewModel.isSelected;
                observableBoolean.set(!observableBoolean.get());
            }
        } else if (i == 2) {
            PurchaseViewModel purchaseViewModel2 = this.viewModel;
            if (purchaseViewModel2 != null) {
                if (purchaseViewModel2.isSelected.get()) {
                    purchaseViewModel2.selectionHandler.handleSelection();
                }
                purchaseViewModel2.detailsEvent.onNext(SharedHolder.INSTANCE);
            }
        } else if (i == 3) {
            PurchaseViewModel purchaseViewModel3 = this.viewModel;
            if (purchaseViewModel3 != null) {
                if (purchaseViewModel3.isSelected.get()) {
                    purchaseViewModel3.selectionHandler.handleSelection();
                }
                purchaseViewModel3.addToCartEvent.onNext(SharedHolder.INSTANCE);
            }
        } else if (i == 4) {
            PurchaseViewModel purchaseViewModel4 = this.viewModel;
            if (purchaseViewModel4 != null) {
                if (purchaseViewModel4.isSelected.get()) {
                    purchaseViewModel4.selectionHandler.handleSelection();
                }
                purchaseViewModel4.addToCartEvent.onNext(SharedHolder.INSTANCE);
            }
        }
    }

    @Override
    public final void setImage(RecommendationViewModel recommendationViewModel) {
        // Each setter stores its value, sets its own bit, notifies property observers and
        // schedules a pass; this one uses bit 0x100.
        this.recommendationViewModel = recommendationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setProductInfo(PurchaseViewModel purchaseViewModel) {
        // Bit 0x400 is part of every model guard, so a new model re-reads every observable and
        // moves each registration to the new model's fields.
        this.viewModel = purchaseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (154 == variableId) {
            setImage((RecommendationViewModel) variable);
        }
        else if (190 == variableId) {
            setTitle((String) variable);
        }
        else if (207 == variableId) {
            setProductInfo((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
