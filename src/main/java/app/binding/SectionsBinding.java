/*
 * Binds a filter results screen to a RenleRiaViewModel through three observable fields:
 * hasSelection drives the progress bar's visibility, applyFilter enables and colors the title, and
 * itemCount fills the subtitle with a result-count string. setViewModel sets bit 8, each field
 * change sets its own bit (1, 2 or 4), and invalidateAll sets 16. executeBindings then updates
 * only the views whose masks meet the snapshot. Two ClickHandlers route clicks back into onClick
 * by source id: the title resets the filter, and the action button records a filter-setting event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;
import app.product.viewmodel.RenleRiaViewModel;

public final class SectionsBinding extends ProgressListBinding implements ClickHandler.Callback {

    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Source id 2, attached to the action button.
     */
    public final ClickHandler onSecondaryClick;
    /**
     * Source id 1, attached to the title view.
     */
    public final ClickHandler onPrimaryClick;

    static {
        // Maps plain view ids to slots 5 to 9; slots 0 to 4 are found by binding tag.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.headerView, 5);
        VIEW_ID_MAP.put(com.appsflyer.R.id.title, 6);
        VIEW_ID_MAP.put(R.id.sections, 7);
        VIEW_ID_MAP.put(R.id.bottomView, 8);
        VIEW_ID_MAP.put(R.id.snackbarView, 9);
    }

    public long dirtyFlags;

    public SectionsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings so the layout is mapped only once.
    private SectionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,
                (Button) bindings[2],
                (ProgressBar) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[7], bindingComponent);
        this.dirtyFlags = -1L;
        ConstraintLayout bottomView = (ConstraintLayout) bindings[8];
        ConstraintLayout headerView = (ConstraintLayout) bindings[5];
        CoordinatorLayout snackbarView = (CoordinatorLayout) bindings[9];
        TextView title = (TextView) bindings[6];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both handlers have to exist before invalidateAll, because the pass it schedules attaches
        // them as listeners.
        this.onSecondaryClick = new ClickHandler(this, 2);
        this.onPrimaryClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RenleRiaViewModel renleRiaViewModel = this.mViewModel;
        boolean hasSelection = false;
        boolean applyFilter;
        int textColor;
        String resultText;
        // 31 covers every field, model and full-rebind bit; when none is set, the three computed
        // values fall back to false, 0 and null.
        if ((dirty & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16, so hasSelection is read again when the flag, the model
            // or the whole binding changes.
            if ((dirty & 25) != 0) {
                ObservableBoolean observableBoolean = null;
                if (renleRiaViewModel != null) {
                    observableBoolean = renleRiaViewModel.hasSelection;
                }
                // Registration slot 0 is passed even when null, which drops the listener on a
                // previous model's flag.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    hasSelection = observableBoolean.get();
                } else {
                    hasSelection = false;
                }
            } else {
                hasSelection = false;
            }
            long applyFilterDirty = dirty & 26;
            if (applyFilterDirty != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (renleRiaViewModel != null) {
                    observableBoolean2 = renleRiaViewModel.applyFilter;
                }
                updateRegistration(1, observableBoolean2);
                applyFilter = observableBoolean2 != null && observableBoolean2.get();
                if (applyFilterDirty != 0) {
                    if (applyFilter) {
                        dirty |= 64;
                    } else {
                        dirty |= 32;
                    }
                }
                // Example: applyFilter true picks R.color.noticeable and false picks
                // R.color.tertiary_gray_150; the color is worked out again only when mask 26 is
                // hit.
                textColor = getColorFromResource(this.titleView, applyFilter ? R.color.noticeable : R.color.tertiary_gray_150);
            } else {
                applyFilter = false;
                textColor = 0;
            }
            if ((dirty & 28) != 0) {
                ObservableInt itemCount = null;
                if (renleRiaViewModel != null) {
                    itemCount = renleRiaViewModel.itemCount;
                }
                updateRegistration(2, itemCount);
                // A null itemCount shows a count of 0; with 12 items, the string resource is
                // formatted with 12.
                resultText = this.subtitleView.getResources().getString(R.string.text_search_result_num, Integer.valueOf(itemCount != null ? itemCount.get() : 0));
            } else {
                resultText = null;
            }
        } else {
            applyFilter = false;
            textColor = 0;
            resultText = null;
        }
        // Listeners are attached only on a full rebind, because no field bit maps to them.
        if ((dirty & 16) != 0) {
            this.actionButton.setOnClickListener(this.onSecondaryClick);
            this.titleView.setOnClickListener(this.onPrimaryClick);
        }
        // Example: a change to applyFilter alone leaves dirty at 2, so 2 & 26 runs this block
        // while the subtitle (mask 28) and the progress bar (mask 25) stay as they are.
        if ((dirty & 26) != 0) {
            this.titleView.setEnabled(applyFilter);
            this.titleView.setTextColor(textColor);
        }
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, resultText);
        }
        if ((dirty & 25) != 0) {
            ViewBindingsKt.animateVisibility(this.progressBar, hasSelection, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source id 1 (title) resets the filter, and 2 (action button) records the filter setting
        // with true; other ids and a missing model do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RenleRiaViewModel renleRiaViewModel = this.mViewModel;
                if (renleRiaViewModel != null) {
                    renleRiaViewModel.trackFilterSetting(true);
                }
            }
        } else {
            RenleRiaViewModel renleRiaViewModel = this.mViewModel;
            if (renleRiaViewModel != null) {
                renleRiaViewModel.resetFilter();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the registration index used in executeBindings; only field id 0, a
        // change to the whole observable, sets a bit and asks for a rebind.
        if (localFieldId == 0) {
            return onChangeHasSelection((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeApplyFilter((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeItemCount((ObservableInt) object, fieldId);
    }

    private boolean onChangeApplyFilter(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Flags are ORed under the lock, so bits from other fields that are already waiting
            // are kept.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHasSelection(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemCount(ObservableInt itemCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(RenleRiaViewModel renleRiaViewModel) {
        this.mViewModel = renleRiaViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 211 is the variable id setVariable matches to route here.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setViewModel((RenleRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
