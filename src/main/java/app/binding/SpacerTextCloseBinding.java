/*
 * Concrete binding for a layout with a spacer, a text view and a close button under a
 * ConstraintLayout root. It calls the PlaceholderBinding constructor first and maps the four views
 * afterwards, keeping the child views only in locals. It has no variables, so executeBindings only
 * clears the flags and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.databinding.DataBindingComponent;

public final class SpacerTextCloseBinding extends PlaceholderBinding  {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces the starting -1 with the single full-rebind bit 1.
     */
    public long dirtyFlags = -1L;
    public SpacerTextCloseBinding(@NonNull View view, DataBindingComponent bindingComponent)  {
        super(view, bindingComponent);
        // Four slots: 0 is the root layout, 1 the spacer, 2 the text view and 3 the close button,
        // as registered in idIndexMap.
        Object[] indices = mapBindings(bindingComponent, view, 4, null, idIndexMap);
        ImageView closeButton = (ImageView)indices[3];
        View spacer = (View)indices[1];
        TextView text = (TextView)indices[2];
        ConstraintLayout rootLayout = (ConstraintLayout)indices[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets data binding look it up from the view.
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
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
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false, and no views are written.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // The spacer and text ids are taken from com.appsflyer.R, while close_button comes from
        // the app's R class. mapBindings matches views by whatever values these constants hold.
        SpacerTextCloseBinding.idIndexMap.put(R.id.spacer, 1);
        SpacerTextCloseBinding.idIndexMap.put(R.id.text, 2);
        SpacerTextCloseBinding.idIndexMap.put(com.dorritor.my.catalogue.R.id.close_button, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
