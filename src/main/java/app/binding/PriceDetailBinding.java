/*
 * Binds a product detail view model to a price row: a position text, a PriceView, a length
 * selector text, a method selector text and a detail text. Seven observables on the model (a
 * price-visible boolean, the length value, stock status, alteration, alteration price, alteration
 * method and the length options list) are subscribed under registration ids 0 to 6. A change to
 * any of them sets bit 1 << id in pendingFlags through onFieldChange; a new model sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears these bits, derives texts, colours,
 * drawables, visibility and click enablement, and writes only the views whose input masks are
 * dirty. Clicks on three of the texts go through onClick to streams on the model.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.my.catalogue.R;

import app.catalogue.StockStatus2;
import app.config.SharedHolder;
import app.listener.OnClickCallback;
import app.product5.ProductDetailViewModel2;
import app.product6.ProductAlteration2;
import app.product6.ProductAlterationMethod2;
import app.product6.ProductAlterationPrice;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Also the click handler for its own three OnClickCallback listeners; the callback id each one
 * carries selects the branch in onClick.
 */
public final class PriceDetailBinding extends PriceBinding2 implements OnClickCallback.ClickHandler {
    /**
     * Maps the ids of the layout's barrier and guideline, which carry no binding expressions, to
     * slots 6 and 7 of the array that mapBindings fills, so the constructor can pick them up by
     * index.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    /**
     * Dirty bits. Bits 0 to 6 follow the registration ids of the model's observables, bit 7 (0x80)
     * marks a new model and bit 8 (0x100) a full invalidation. Bits above 8 appear only in the
     * local copy inside executeBindings, where they record which branch a derived value took. The
     * initial -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x100, and 0x100 is part of every mask.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final TextView detailText;
    /**
     * Callback id 3: set on detailText only during a full invalidation and routed to the model's
     * deliveryStream.
     */
    public final OnClickCallback clickListener1;
    /**
     * Callback id 1: set on methodText, which is clickable only while stock is available; routed
     * to cartStream.
     */
    public final OnClickCallback clickListener2;
    /**
     * Callback id 2: set on lengthText, which is clickable only when lengthClickable is true;
     * routed to cartAddRelay.
     */
    public final OnClickCallback clickListener3;

    static {
        SPARSE_IDS.put(R.id.textBottomBarrier, 6);
        SPARSE_IDS.put(R.id.guidelineFifty, 7);
    }

    /**
     * Fills eight slots from the inflated view: slot 0 is the root ConstraintLayout, slots 1 to 5
     * hold the bound views and slots 6 and 7 come from SPARSE_IDS.
     */
    public PriceDetailBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, SPARSE_IDS));
    }

    /**
     * Passes four of the slots to the superclass in the order it expects. It then clears the tags
     * the layout used to locate each view and tags the root with this binding, so the binding can
     * be found again from the view.
     */
    private PriceDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (PriceView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Only type-checked; these views are not bound.
        Guideline guideline = (Guideline) bindings[7];
        Barrier barrier = (Barrier) bindings[6];
        this.positionText.setTag(null);
        this.priceView.setTag(null);
        this.lengthText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // detailText, slot 5, is held by this class rather than passed to the superclass; its tag
        // is cleared like the others.
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.methodText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 3, 1 and 2 given here are the values onClick switches on.
        this.clickListener1 = new OnClickCallback(this, 3);
        this.clickListener2 = new OnClickCallback(this, 1);
        this.clickListener3 = new OnClickCallback(this, 2);
        // Runs after every field is assigned: sets the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // With a null model, every derived value below falls back to null, false or zero, and each
        // updateRegistration call receives null.
        ProductDetailViewModel2 viewModel = this.priceModel;
        boolean priceEmphasis = false;
        boolean priceVisible;
        String lengthValue;
        boolean lengthMissing;
        ObservableField stockField;
        StockStatus2 stock;
        ProductAlteration2 alteration;
        boolean methodMissing;
        boolean includeFontPadding;
        ObservableField alterationField;
        String currency;
        boolean alterationMissing;
        ObservableField methodField;
        ProductAlterationMethod2 method;
        boolean available;
        // First stage: for each group of dirty inputs, read the observable and record which side
        // of its test it took as a high bit, which later stages check instead of testing again.
        // Mask 0x1ff covers every input bit, so this stage is skipped only on a pass with no dirty
        // bits.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x185 is priceVisible, stock, a new model or a full invalidation, which are all the
            // inputs of the price view's visibility.
            long visibilityFlags = dirtyFlags & 0x185L;
            if (visibilityFlags != 0L) {
                ObservableBoolean priceVisibleField;
                if (viewModel != null) {
                    priceVisibleField = viewModel.priceVisible;
                } else {
                    priceVisibleField = null;
                }
                // Subscribes to priceVisible under id 0, so its changes reach case 0 of
                // onFieldChange; passing null drops the subscription.
                updateRegistration(0, priceVisibleField);
                if (priceVisibleField != null) {
                    priceVisible = priceVisibleField.get();
                } else {
                    priceVisible = false;
                }
                if (visibilityFlags != 0L) {
                    // 0x4000 records a visible price, which lets the stock block after this stage
                    // read availability even when only bit 0 was dirty.
                    dirtyFlags |= priceVisible ? 16384L : 8192L;
                }
            } else {
                priceVisible = false;
            }
            // priceEmphasis and includeFontPadding are plain fields with no subscription. A change
            // to them is picked up only on a pass where the price, method, model or
            // full-invalidation bit is dirty.
            if ((dirtyFlags & 0x1b0L) != 0L && viewModel != null) {
                priceEmphasis = viewModel.priceEmphasis;
                includeFontPadding = viewModel.includeFontPadding;
            } else {
                includeFontPadding = false;
            }
            // The length value feeds both the length text (0x18a) and the length style (0x186);
            // lengthMissing decides both.
            if ((dirtyFlags & 0x18eL) != 0L) {
                ObservableField lengthField;
                if (viewModel != null) {
                    lengthField = viewModel.lengthValue;
                } else {
                    lengthField = null;
                }
                // Id 1 subscription, so a new length value sets bit 2.
                updateRegistration(1, lengthField);
                if (lengthField != null) {
                    lengthValue = (String) lengthField.get();
                } else {
                    lengthValue = null;
                }
                lengthMissing = lengthValue == null;
                if ((dirtyFlags & 0x186L) != 0L) {
                    // 0x40000 marks a missing length. 0x20000 marks a present length, which later
                    // makes the length spinner's disabled state follow stock availability.
                    dirtyFlags |= lengthMissing ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x18aL) != 0L) {
                    if (lengthMissing) {
                        // 0x2000000000 means a present length, whose text is the value plus the
                        // unit; 0x4000000000 means the fallback label.
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                lengthValue = null;
                lengthMissing = false;
            }
            // 0x1e4 groups the stock-driven outputs: method click, length clickability and method
            // style.
            long stockFlags = dirtyFlags & 0x1e4L;
            if (stockFlags != 0L) {
                if (viewModel != null) {
                    stockField = viewModel.stockStatus;
                } else {
                    stockField = null;
                }
                // Id 2 subscription for stock status.
                updateRegistration(2, stockField);
                if (stockField != null) {
                    stock = (StockStatus2) stockField.get();
                } else {
                    stock = null;
                }
                // A null status counts as unavailable.
                if (stock != null) {
                    available = stock.isAvailable();
                } else {
                    available = false;
                }
                if (stockFlags != 0L) {
                    if (available) {
                        // 0x1000 (available) is what later lets the length options list be read;
                        // while stock is unavailable, the list is never consulted.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                stockField = null;
                stock = null;
                available = false;
            }
            long alterationFlags = dirtyFlags & 0x188L;
            if (alterationFlags != 0L) {
                if (viewModel != null) {
                    alterationField = viewModel.alteration;
                } else {
                    alterationField = null;
                }
                // Id 3 subscription for the alteration.
                updateRegistration(3, alterationField);
                if (alterationField != null) {
                    alteration = (ProductAlteration2) alterationField.get();
                } else {
                    alteration = null;
                }
                // 0x80000000 (alteration present) later triggers the formatted position text; a
                // missing alteration shows an empty string.
                alterationMissing = alteration == null;
                if (alterationFlags != 0L) {
                    if (alterationMissing) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                alterationField = null;
                alteration = null;
                alterationMissing = false;
            }
            // 0x1b4 covers the price group (0x1b0) and the method style group (0x1a4), which both
            // depend on the selected method.
            if ((dirtyFlags & 0x1b4L) != 0L) {
                if (viewModel != null) {
                    methodField = viewModel.alterationMethod;
                } else {
                    methodField = null;
                }
                // Id 5 subscription for the selected method.
                updateRegistration(5, methodField);
                if (methodField != null) {
                    method = (ProductAlterationMethod2) methodField.get();
                } else {
                    method = null;
                }
                // The currency comes from the method's price; a null method or a null price leaves
                // it null.
                long priceFlags = dirtyFlags & 0x1b0L;
                if (priceFlags != 0L) {
                    ProductAlterationPrice methodPrice;
                    if (method != null) {
                        methodPrice = method.price;
                    } else {
                        methodPrice = null;
                    }
                    if (methodPrice != null) {
                        currency = methodPrice.currency;
                    } else {
                        currency = null;
                    }
                } else {
                    currency = null;
                }
                methodMissing = method == null;
                if (priceFlags != 0L) {
                    // 0x200 (method present) is the only bit that makes the pass read
                    // alterationPrice later; with 0x400, the price stays at zero.
                    dirtyFlags |= methodMissing ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x1a4L) != 0L) {
                    // 0x20000000 (method present) later reads the method's name, so that an empty
                    // name can be treated like no method.
                    dirtyFlags |= methodMissing ? 1073741824L : 536870912L;
                }
            } else {
                methodMissing = false;
                currency = null;
                methodField = null;
                method = null;
            }
        } else {
            // No input bit is dirty, so every derived value takes its default.
            priceEmphasis = false;
            methodMissing = false;
            stockField = null;
            lengthValue = null;
            methodField = null;
            priceVisible = false;
            alteration = null;
            method = null;
            stock = null;
            available = false;
            currency = null;
            alterationMissing = false;
            lengthMissing = false;
            includeFontPadding = false;
            alterationField = null;
        }
        // String.valueOf turns the length into text only when a length is present.
        String lengthString = (dirtyFlags & 0x2000000000L) != 0L ? String.valueOf(lengthValue) : null;
        boolean spinnerDisabled;
        // Second read of stock status, for cases the first stage skipped. For example, when only
        // bit 1 changes and the length is present (0x20000), stockFlags was zero, so availability
        // is fetched here to decide spinnerDisabled.
        if ((dirtyFlags & 0x24000L) != 0L) {
            if (viewModel != null) {
                stockField = viewModel.stockStatus;
            }
            updateRegistration(2, stockField);
            if (stockField != null) {
                stock = (StockStatus2) stockField.get();
            }
            if (stock != null) {
                available = stock.isAvailable();
            }
            if ((dirtyFlags & 0x1e4L) != 0L) {
                if (available) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // spinnerDisabled is set from stock only when the length is present; a missing length
            // is disabled regardless, further below.
            if ((dirtyFlags & 0x20000L) != 0L) {
                spinnerDisabled = !available;
            } else {
                spinnerDisabled = false;
            }
        } else {
            spinnerDisabled = false;
        }
        String positionLabel;
        String lengthLabel;
        // Reads the alteration again when either its position text (0x80000000) or the length unit
        // (0x2000000000) is needed.
        if ((dirtyFlags & 0x2080000000L) != 0L) {
            if (viewModel != null) {
                alterationField = viewModel.alteration;
            }
            updateRegistration(3, alterationField);
            ProductAlteration2 currentAlteration = alterationField != null ? (ProductAlteration2) alterationField.get() : alteration;
            if ((dirtyFlags & 0x80000000L) != 0L) {
                String positionName = currentAlteration != null ? currentAlteration.positionName : null;
                // Formats the position resource with positionName, which may be null when the
                // alteration has none.
                positionLabel = String.format(this.positionText.getResources().getString(R.string.text_alteration_position), positionName);
            } else {
                positionLabel = null;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                // The length text is the value string followed directly by the unit: value "42"
                // and unit "cm" give "42cm", with no separator.
                lengthLabel = kotlin.jvm.internal.Intrinsics.stringPlus(lengthString, currentAlteration != null ? currentAlteration.unit : null);
            } else {
                lengthLabel = null;
            }
        } else {
            positionLabel = null;
            lengthLabel = null;
        }
        float priceValue;
        // Reached only when a method is present (0x200); safeUnbox turns a null price into 0.0.
        if ((0x200L & dirtyFlags) != 0L) {
            ObservableField priceField;
            if (viewModel != null) {
                priceField = viewModel.alterationPrice;
            } else {
                priceField = null;
            }
            updateRegistration(4, priceField);
            // Id 4 subscription; it is made only while a method is present.
            priceValue = ViewDataBinding.safeUnbox(priceField != null ? (Float) priceField.get() : null);
        } else {
            priceValue = 0.0F;
        }
        String methodName;
        boolean methodEmpty;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                methodField = viewModel.alterationMethod;
            }
            updateRegistration(5, methodField);
            if (methodField != null) {
                method = (ProductAlterationMethod2) methodField.get();
            }
            if (method != null) {
                methodName = method.name;
            } else {
                methodName = null;
            }
            methodEmpty = "".equals(methodName);
        } else {
            methodName = null;
            methodEmpty = false;
        }
        // Forces a zero price when the method is missing, to match the 0x400 branch.
        if ((dirtyFlags & 0x1b0L) == 0L || methodMissing) {
            priceValue = 0.0F;
        }
        // The price view is VISIBLE (0) only when priceVisible is true and stock is available;
        // otherwise it is INVISIBLE (4) and keeps its space in the layout.
        long priceVisibilityFlags = dirtyFlags & 0x185L;
        int priceVisibility;
        if (priceVisibilityFlags != 0L) {
            boolean showPrice;
            if (priceVisible) {
                showPrice = available;
            } else {
                showPrice = false;
            }
            if (priceVisibilityFlags != 0L) {
                dirtyFlags |= showPrice ? 68719476736L : 34359738368L;
            }
            if (!showPrice) {
                priceVisibility = 4;
            } else {
                priceVisibility = 0;
            }
        } else {
            priceVisibility = 0;
        }
        // Length style: disabled when the length is missing or, with a length present, when stock
        // is unavailable. For example, a length of "42" with no stock gives gray text and the gray
        // spinner arrow, and the same length in stock gives black text and the enabled arrow.
        long lengthStyleFlags = dirtyFlags & 0x186L;
        Drawable lengthDrawable;
        int lengthColor;
        if (lengthStyleFlags != 0L) {
            boolean lengthDisabled;
            if (lengthMissing) {
                lengthDisabled = true;
            } else {
                lengthDisabled = spinnerDisabled;
            }
            if (lengthStyleFlags != 0L) {
                long drawableFlags;
                long colorFlag;
                if (lengthDisabled) {
                    drawableFlags = dirtyFlags | 0x100000L;
                    colorFlag = 4194304L;
                } else {
                    drawableFlags = dirtyFlags | 0x80000L;
                    colorFlag = 2097152L;
                }
                dirtyFlags = drawableFlags | colorFlag;
            }
            lengthColor = ViewDataBinding.getColorFromResource(this.lengthText, lengthDisabled ? R.color.tertiary_gray_350 : R.color.primary_black);
            Context context;
            int drawableId;
            if (lengthDisabled) {
                context = this.lengthText.getContext();
                drawableId = R.drawable.ic_arrow_spinner_gray;
            } else {
                context = this.lengthText.getContext();
                drawableId = R.drawable.ic_arrow_spinner_enabled;
            }
            lengthDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            lengthDrawable = null;
            lengthColor = 0;
        }
        // methodEmpty becomes true for a missing method as well as for an empty name, so both
        // cases show the none label and a disabled method spinner.
        if ((dirtyFlags & 0x1a4L) != 0L) {
            if (methodMissing) {
                methodEmpty = true;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                dirtyFlags |= methodEmpty ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x1a4L) != 0L) {
                dirtyFlags |= methodEmpty ? 17179869184L : 8589934592L;
            }
        } else {
            methodEmpty = false;
        }
        // Position text: an empty string for a missing alteration, otherwise the formatted label;
        // it is null only when the group was not dirty, and then it is not written.
        String positionValue = (dirtyFlags & 0x188L) != 0L ? alterationMissing ? "" : positionLabel : null;
        // A missing length shows the length label resource in place of the value and unit.
        if ((dirtyFlags & 0x18aL) != 0L) {
            if (lengthMissing) {
                lengthLabel = this.lengthText.getResources().getString(R.string.text_length_no_colon);
            }
        } else {
            lengthLabel = null;
        }
        // 0x200000000 (method not empty) makes the method spinner follow stock, so it is disabled
        // when out of stock; this overwrites any value left by the length block.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            spinnerDisabled = !available;
        }
        String methodLabel;
        // 0x800000 (method not empty) shows the method's displayName; the empty case gets the none
        // text in a later step.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                methodField = viewModel.alterationMethod;
            }
            updateRegistration(5, methodField);
            if (methodField != null) {
                method = (ProductAlterationMethod2) methodField.get();
            }
            if (method != null) {
                methodLabel = method.displayName;
            } else {
                methodLabel = null;
            }
        } else {
            methodLabel = null;
        }
        boolean lengthSelectable;
        // The options list matters only while stock is available (0x1000). It counts as selectable
        // unless it is empty, and a null list also counts as selectable here.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableList lengthOptions;
            if (viewModel != null) {
                lengthOptions = viewModel.lengthOptions;
            } else {
                lengthOptions = null;
            }
            updateRegistration(6, lengthOptions);
            // Id 6 subscription for the options list.
            lengthSelectable = !(lengthOptions != null ? lengthOptions.isEmpty() : false);
        } else {
            lengthSelectable = false;
        }
        // Out of stock forces lengthSelectable to false, whatever the list holds.
        long selectableFlags = dirtyFlags & 0x1e4L;
        if (selectableFlags != 0L) {
            if (!available) {
                lengthSelectable = false;
            }
            if (selectableFlags != 0L) {
                dirtyFlags |= lengthSelectable ? 67108864L : 33554432L;
            }
        } else {
            lengthSelectable = false;
        }
        // An empty or missing method shows the none string in place of a display name.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            if (methodEmpty) {
                methodLabel = this.methodText.getResources().getString(R.string.text_none);
            }
        } else {
            methodLabel = null;
        }
        // Method style: gray text and gray arrow when the method is empty or missing or when stock
        // is unavailable; black text and the enabled arrow otherwise.
        long methodStyleFlags = dirtyFlags & 0x1a4L;
        int methodColor;
        Drawable methodDrawable;
        if (methodStyleFlags != 0L) {
            // An empty method disables the spinner even when stock is available.
            if (methodEmpty) {
                spinnerDisabled = true;
            }
            if (methodStyleFlags != 0L) {
                long drawableFlags;
                long colorFlag;
                if (spinnerDisabled) {
                    drawableFlags = dirtyFlags | 0x10000L;
                    colorFlag = 268435456L;
                } else {
                    drawableFlags = dirtyFlags | 0x8000L;
                    colorFlag = 134217728L;
                }
                dirtyFlags = drawableFlags | colorFlag;
            }
            methodDrawable = AppCompatResources.getDrawable(this.methodText.getContext(),
                    spinnerDisabled ? R.drawable.ic_arrow_spinner_gray : R.drawable.ic_arrow_spinner_enabled);
            if (spinnerDisabled) {
                methodColor = ViewDataBinding.getColorFromResource(this.methodText, R.color.tertiary_gray_350);
            } else {
                methodColor = ViewDataBinding.getColorFromResource(this.methodText, R.color.primary_black);
            }
        } else {
            methodColor = 0;
            methodDrawable = null;
        }
        boolean lengthClickable;
        // 0x4000000 (length selectable) reads the method name. The length text stays clickable
        // unless that name equals the none string; because the comparison uses contentEquals on a
        // non-null name, a null name counts as clickable.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                methodField = viewModel.alterationMethod;
            }
            updateRegistration(5, methodField);
            if (methodField != null) {
                method = (ProductAlterationMethod2) methodField.get();
            }
            if (method != null) {
                methodName = method.name;
            }
            lengthClickable = !(methodName != null ? methodName.contentEquals(this.lengthText.getResources().getString(R.string.text_none)) : false);
        } else {
            lengthClickable = false;
        }
        // lengthText ends up clickable only when the stock group was dirty, the options are
        // selectable and the method name is not the none text. For example, in stock with three
        // options and method "Hem", it is clickable; an item with no stock never is.
        long lengthClickFlags = dirtyFlags & 0x1e4L;
        if (lengthClickFlags == 0L || !lengthSelectable) {
            lengthClickable = false;
        }
        // Writes: each view is updated only when its input mask meets the dirty bits, so views
        // whose inputs did not change keep their last state.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.positionText, positionValue);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            this.priceView.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x1b0L) != 0L) {
            // Binds the price and currency; the literal arguments are fixed, while priceEmphasis
            // and includeFontPadding come from the plain model fields read in the first stage.
            PriceView.bind(this.priceView, priceValue, currency, true, priceEmphasis, null, null, false, includeFontPadding);
        }
        // Bit 0x100 only: the price colour and the detail click listener are set on a full
        // invalidation, not on a model change.
        if ((0x100L & dirtyFlags) != 0L) {
            PriceView view = this.priceView;
            PriceView.setPriceColor(view, ViewDataBinding.getColorFromResource(view, R.color.secondary), null, null);
            this.detailText.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 0x186L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.lengthText, lengthDrawable);
            this.lengthText.setTextColor(lengthColor);
        }
        if ((0x18aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.lengthText, lengthLabel);
        }
        if (lengthClickFlags != 0L) {
            // setOnClick attaches the listener and sets clickability from the boolean.
            ViewBindingAdapter.setOnClick(this.lengthText, this.clickListener3, lengthClickable);
        }
        // The detail text's font padding follows the model's plain includeFontPadding field and is
        // refreshed only on a new model or a full invalidation.
        if ((0x180L & dirtyFlags) != 0L) {
            this.detailText.setIncludeFontPadding(includeFontPadding);
        }
        if ((dirtyFlags & 0x1a4L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.methodText, methodDrawable);
            this.methodText.setTextColor(methodColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.methodText, methodLabel);
        }
        // The method text is clickable exactly when stock is available.
        if ((dirtyFlags & 0x184L) != 0L) {
            ViewBindingAdapter.setOnClick(this.methodText, this.clickListener2, available);
        }
    }

    /**
     * True while any dirty bit, from an input or an invalidation, is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x100, which every write mask
            // includes. The next pass therefore rebinds all views and also sets the one-time click
            // listener and price colour.
            this.pendingFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the id given to each OnClickCallback and pushes the shared holder instance
     * onto the matching model stream; with no model set, the click does nothing.
     */
    @Override
    public final void onClick(View view, int callbackId) {
        ProductDetailViewModel2 viewModel;
        boolean hasModel = false;
        // Id 1, from methodText: cartStream.
        if (callbackId == 1) {
            viewModel = this.priceModel;
            if (viewModel != null) {
                hasModel = true;
            } else {
                hasModel = false;
            }
            if (hasModel) {
                viewModel.cartStream.onNext(SharedHolder.INSTANCE);
                return;
            }
            return;
        }
        // Id 2, from lengthText: cartAddRelay.
        if (callbackId == 2) {
            viewModel = this.priceModel;
            if (viewModel != null) {
                hasModel = true;
            }
            if (hasModel) {
                viewModel.cartAddRelay.onNext(SharedHolder.INSTANCE);
            }
        } else if (callbackId == 3) {
            // Id 3, from detailText: deliveryStream.
            viewModel = this.priceModel;
            if (viewModel != null) {
                hasModel = true;
            }
            if (hasModel) {
                viewModel.deliveryStream.onNext(SharedHolder.INSTANCE);
            }
        }
    }

    /**
     * Receives a registration id and a field id. Only field id 0 is handled, and it sets dirty bit
     * 1 << id; for example, a stock status change (id 2) sets 4. Returning true lets the binding
     * schedule a rebind, while any other field id or registration id returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean handled = true;
        switch (i) {
            case 0:
                {
                    ObservableBoolean observable = (ObservableBoolean) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    ObservableField observable = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    ObservableField observable = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    ObservableField observable = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    ObservableField observable = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    ObservableField observable = (ObservableField) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    ObservableList observable = (ObservableList) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.pendingFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    /**
     * Stores the model and marks bit 0x80, which every write mask includes, then notifies property
     * 207 before scheduling a pass.
     */
    @Override
    public final void setPriceModel(ProductDetailViewModel2 productDetailViewModel2) {
        this.priceModel = productDetailViewModel2;
        synchronized (this) {
            this.pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    /**
     * Only id 207 is accepted, and its value must be a ProductDetailViewModel2 or null, since any
     * other type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setPriceModel((ProductDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
