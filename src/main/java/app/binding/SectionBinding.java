/*
 * Binding for a collapsible filter section whose one variable, a filter view model, supplies three
 * observables: selected filter keys, an expanded toggle and pending filter keys. Setting the view
 * model or a change in any observable sets a dirty bit and requests a rebind; executeBindings
 * re-registers the observables it reads and updates only the matching views. The container's
 * clickability and the subtitle colour follow whether the model reports no enabled filters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import com.dorritor.my.catalogue.R;
import filtering.FilterSectionType;
import search.suggest.FilterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 selectedFilterKeys changed, 2 expanded changed, 4 pendingFilterKeys changed, 16
     * textData set, 128 set by invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        // Header and accordion button get slots 3 and 4; slots 0 to 2 are the container and the
        // two text views.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.accordion_button, 4);
    }

    public SectionBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout header = (LinearLayout) bindings[3];
        container.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterViewModel textData = this.textData;

        boolean androidClickableEmptyfalse = false;
        ObservableField selectedFilterKeysGet = null;
        ObservableBoolean expandedGet = null;
        boolean androidExpandedSafeUnbox = false;
        int androidEnabledTertiaryGray350PrimaryBlack = 0;
        ObservableField pendingFilterKeysGet = null;
        String textDataSelectedFilterNamesStringSelect = null;
        String textDataPendingFilterNamesStringNothingSelected = null;

        // Mask 151 is bits 128, 16, 4, 2 and 1, the union of the four masks below, so the whole
        // compute block is skipped when nothing relevant is dirty.
        if ((dirtyFlags & 151L) != 0L) {

            // Mask 144 is bits 16 and 128, so the enabled state is recomputed only when textData
            // is replaced or all is invalidated, not when an observable fires; a null textData
            // counts as having enabled filters.
            if ((dirtyFlags & 144L) != 0L) {
                boolean textDataHasNoEnabledFilters = false;

                textDataHasNoEnabledFilters = textData != null ? textData.hasNoEnabledFilters() : false;

                if ((dirtyFlags & 144L) != 0) {
                    if (textDataHasNoEnabledFilters) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // Example: no enabled filters gives the tertiary gray colour and a non-clickable
                // container, otherwise primary black and clickable.
                androidEnabledTertiaryGray350PrimaryBlack = ViewDataBinding.getColorFromResource(subtitle, (textDataHasNoEnabledFilters) ? (R.color.tertiary_gray_350) : (R.color.primary_black));
                androidClickableEmptyfalse = !textDataHasNoEnabledFilters;
            }
            if ((dirtyFlags & 145L) != 0L) {
                selectedFilterKeysGet = (textData != null ? textData.selectedFilterKeys : null);
                // updateRegistration on slot 0 moves the change listener to the current observable
                // and drops the previous one, so onFieldChange reports changes for the model now
                // bound; a null unregisters.
                this.updateRegistration(0, selectedFilterKeysGet);

                if (selectedFilterKeysGet != null) {
                    // The field holds the display text, cast to String; a null field leaves the
                    // text null.
                    textDataSelectedFilterNamesStringSelect = ((String) selectedFilterKeysGet.get());
                }
            }
            if ((dirtyFlags & 146L) != 0L) {
                expandedGet = (textData != null ? textData.filterToggle : null);
                this.updateRegistration(1, expandedGet);

                if (expandedGet != null) {
                    // A null toggle leaves the flag false.
                    androidExpandedSafeUnbox = expandedGet.get();
                }
            }
            if ((dirtyFlags & 148L) != 0L) {
                pendingFilterKeysGet = (textData != null ? textData.pendingFilterKeys : null);
                this.updateRegistration(2, pendingFilterKeysGet);

                if (pendingFilterKeysGet != null) {
                    textDataPendingFilterNamesStringNothingSelected = ((String) pendingFilterKeysGet.get());
                }
            }
        }

        if ((dirtyFlags & 144L) != 0L) {
            container.setClickable(androidClickableEmptyfalse);
            subtitle.setTextColor(androidEnabledTertiaryGray350PrimaryBlack);
        }

        if ((dirtyFlags & 148L) != 0L) {
            // The title shows the text held by the pending keys observable.
            TextViewBindingAdapter.setText(title, textDataPendingFilterNamesStringNothingSelected);
        }

        if ((dirtyFlags & 146L) != 0L) {
            // The title's visibility is driven by the expanded toggle through the animation
            // helper.
            ViewBindingsKt.animateVisibility(title, androidExpandedSafeUnbox, null, null);
        }

        if ((dirtyFlags & 145L) != 0L) {
            TextViewBindingAdapter.setText(subtitle, textDataSelectedFilterNamesStringSelect);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 replaces earlier bits; since every mask includes 128, all view groups
            // still run.
            dirtyFlags = 128L;
        }
        requestRebind();

    }


    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // fieldId is the updateRegistration slot: 0 selected keys, 1 expanded, 2 pending keys; any
        // other slot is ignored.
        switch (fieldId) {
            case 0:
                return onChangeTextDataSelectedFilterKeys((ObservableField) localFieldObject, state);
            case 1:
                return onChangeTextDataExpanded((ObservableBoolean) localFieldObject, state);
            case 2:
                return onChangeTextDataPendingFilterKeys((ObservableField) localFieldObject, state);
        }
        return false;
    }
    private boolean onChangeTextDataSelectedFilterKeys(ObservableField textDataSelectedFilterKeys, int fieldId) {
        // The parameter holds the state passed to onFieldChange, the changed property id; only 0
        // sets bit 1 and returns true, which asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextDataExpanded(ObservableBoolean textDataExpanded, int fieldId) {
        // Same rule for the expanded toggle, setting bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextDataPendingFilterKeys(ObservableField textDataPendingFilterKeys, int fieldId) {
        // Same rule for pending keys, setting bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContentData(FilterSectionType contentData) {
    }

    @Override
    public void setTextData(FilterViewModel textData) {
        this.textData = textData;
        synchronized (this) {
            // Every mask in executeBindings() includes 16, so a new textData reruns all groups.
            dirtyFlags |= 16L;
        }
        // 211 is the id setVariable routes to this setter.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 211 is accepted; the cast throws ClassCastException if the value is not a
        // FilterViewModel.
        boolean variableSet = true;
        if (211 == variableId) {
            setTextData((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
