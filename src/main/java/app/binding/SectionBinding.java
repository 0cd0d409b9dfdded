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
import filter.FilterSectionType;
import search.suggest.FilterViewModel;

public final class SectionBinding extends ImageTextBinding {

    /**
     * Header and accordion button ids map to indexes 3 and 4 of the five-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 selectedFilterKeys changed, 2 expanded changed, 4 pendingFilterKeys changed, 16
     * textData set, 128 set by Z().
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.accordion_button, 4);
    }

    public SectionBinding(@NonNull View root, h1.f_2 bindingComponent) {
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SectionBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout header = (LinearLayout) bindings[3];
        container.setTag(null);
        pendingFiltersText.setTag(null);
        selectedFiltersText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterViewModel textData = this.textData;

        boolean androidClickableEmptyfalse = false;
        h1.o_2 selectedFilterKeysGet = null;
        h1.n_2 expandedGet = null;
        boolean androidExpandedSafeUnbox = false;
        int androidEnabledTertiaryGray350PrimaryBlack = 0;
        h1.o_2 pendingFilterKeysGet = null;
        String textDataSelectedFilterNamesStringSelect = null;
        String textDataPendingFilterNamesStringNothingSelected = null;

        // Mask 151 = 128 | 16 | 4 | 2 | 1, so any change enters this block.
        if ((dirtyFlags & 151L) != 0L) {

            if ((dirtyFlags & 144L) != 0L) {
                boolean textDataHasNoEnabledFilters = false;

                // Null textData counts as having enabled filters, which leaves the container
                // clickable and the text primary black.
                textDataHasNoEnabledFilters = textData != null ? textData.hasNoEnabledFilters() : false;

                // Always true here; bits 256 and 512 only touch the local copy and are not tested
                // afterwards.
                if ((dirtyFlags & 144L) != 0) {
                    if (textDataHasNoEnabledFilters) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                androidEnabledTertiaryGray350PrimaryBlack = h1.v_2.I(selectedFiltersText, (textDataHasNoEnabledFilters) ? (R.color.tertiary_gray_350) : (R.color.primary_black));
                androidClickableEmptyfalse = !textDataHasNoEnabledFilters;
            }
            if ((dirtyFlags & 145L) != 0L) {
                selectedFilterKeysGet = (textData != null ? textData.selectedFilterKeys : null);
                // Slot 0 here, and slots 1 and 2 below, must match the fieldId cases handled in
                // d0.
                this.k0(0, selectedFilterKeysGet);

                if (selectedFilterKeysGet != null) {
                    // The text is the observable's b field cast to String; a null observable
                    // leaves it null.
                    textDataSelectedFilterNamesStringSelect = ((String) selectedFilterKeysGet.b);
                }
            }
            if ((dirtyFlags & 146L) != 0L) {
                expandedGet = (textData != null ? textData.expanded : null);
                this.k0(1, expandedGet);

                if (expandedGet != null) {
                    // A null expanded observable leaves the flag false for animateVisibility.
                    androidExpandedSafeUnbox = expandedGet.b;
                }
            }
            if ((dirtyFlags & 148L) != 0L) {
                pendingFilterKeysGet = (textData != null ? textData.pendingFilterKeys : null);
                this.k0(2, pendingFilterKeysGet);

                if (pendingFilterKeysGet != null) {
                    textDataPendingFilterNamesStringNothingSelected = ((String) pendingFilterKeysGet.b);
                }
            }
        }

        // Mask 144 = 128 | 16: a full rebind or a new textData.
        if ((dirtyFlags & 144L) != 0L) {
            container.setClickable(androidClickableEmptyfalse);
            selectedFiltersText.setTextColor(androidEnabledTertiaryGray350PrimaryBlack);
        }

        if ((dirtyFlags & 148L) != 0L) {
            i1.i_2.c(pendingFiltersText, textDataPendingFilterNamesStringNothingSelected);
        }

        if ((dirtyFlags & 146L) != 0L) {
            ViewBindingsKt.animateVisibility(pendingFiltersText, androidExpandedSafeUnbox, null, null);
        }

        if ((dirtyFlags & 145L) != 0L) {
            i1.i_2.c(selectedFiltersText, textDataSelectedFilterNamesStringSelect);
        }

    }


    @Override
    public boolean X() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void Z() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        f0();

    }


    @Override
    public boolean d0(Object localFieldObject, int fieldId, int state) {
        // Maps the observable slots 0, 1 and 2 to dirty bits 1, 2 and 4; any other slot returns
        // false.
        switch (fieldId) {
            case 0:
                return onChangeTextDataSelectedFilterKeys((h1.o_2) localFieldObject, state);
            case 1:
                return onChangeTextDataExpanded((h1.n_2) localFieldObject, state);
            case 2:
                return onChangeTextDataPendingFilterKeys((h1.o_2) localFieldObject, state);
        }
        return false;
    }
    /**
     * The second argument is d0's state; only state 0 marks the bit and reports a change.
     */
    private boolean onChangeTextDataSelectedFilterKeys(h1.o_2 textDataSelectedFilterKeys, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextDataExpanded(h1.n_2 textDataExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextDataPendingFilterKeys(h1.o_2 textDataPendingFilterKeys, int fieldId) {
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
            // Every mask in C() includes 16, so a new textData reruns all groups.
            dirtyFlags |= 16L;
        }
        o(211);
        f0();
    }

}
