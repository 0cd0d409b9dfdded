/*
 * Concrete binding for a layout with a SmartTabLayout, an image placeholder and a ViewPager under
 * a ConstraintLayout root. It defines no variables, so executeBindings works only from constant
 * null inputs. On a full rebind it shows the tab layout through ViewBindingsKt.animateVisibility
 * and sets the root's elevation to 0. Only the tab layout, held by TabLayoutBinding2, and the root
 * are kept in fields; the image and pager are mapped into locals only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabPagerBinding2 extends TabLayoutBinding2 {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bit 4 is the full rebind set by invalidateAll. Masks 5 and 6 both include it, so both steps
     * run after an invalidation.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public  final ConstraintLayout rootLayout;
    public TabPagerBinding2(@NonNull View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 the tab layout, 2 the image placeholder and 3 the view
        // pager. Slots 2 and 3 are registered in idIndexMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, idIndexMap));
    }

    // Receives the views mapped once from the layout before the base binding is built.
    private TabPagerBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (SmartTabLayout)bindings[1]);
        ImageView imagePlaceHolder = (ImageView)bindings[2];
        ViewPager viewPager = (ViewPager)bindings[3];
        this.tabLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float elevation = 0.0f;
        // safeUnbox of a null Boolean gives false, and the negation turns it into true. With the
        // flags at 4 after invalidateAll, 4 & 5 = 4, so tabsVisible is true and the tabs are
        // shown.
        boolean tabsVisible = (dirtyFlag & 5L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox((Boolean) null))) : false;
        if((dirtyFlag & 6L) != 0L) {
            // This is false in every case, so elevation stays at 0.0f.
            boolean elevated = ViewDataBinding.safeUnbox((Boolean) null);
            if((dirtyFlag & 6L) != 0L) {
                dirtyFlag |= elevated ? 16L : 8L;
            }
            if(elevated) {
                elevation = 2.0f;
            }
        }
        if((dirtyFlag & 5L) != 0L) {
            ViewBindingsKt.animateVisibility(this.tabLayout, tabsVisible, null,  null);
        }
        // View.setElevation exists only from API 21, so devices below that level skip this step.
        if((dirtyFlag & 6L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setElevation(elevation);
        }
    }

    static {
        TabPagerBinding2.idIndexMap.put(R.id.imagePlaceHolder, 2);
        TabPagerBinding2.idIndexMap.put(R.id.view_pager, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
