/*
 * Binds one MediaEnhancementCornerLayoutData to three widgets in a frame container, showing each
 * widget according to the model's isAnnotation, isButton and isText answers. setWidgetModel, or
 * setVariable with id 33, stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll() sets 0x2. executeBindings() takes and clears the flags under the lock, then
 * animates the visibility of each widget.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.view.widget.cmsER.AnnotationERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.ButtonERWidget;
import com.dorritor.ja.catalogue.view.widget.cmsER.TextERWidget;
import app.binding2.ViewBindingsKt;
import app.cms.layout.MediaEnhancementCornerLayoutData;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CmsAnnotationBinding extends EditorialWidgetBinding {

    public long dirtyFlags = -1;

    public CmsAnnotationBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Maps four slots with no id table: the container at 0, the button at 1, the annotation at
        // 2 and the text at 3.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private CmsAnnotationBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (AnnotationERWidget) bindings[2],
                (ButtonERWidget) bindings[1],
                (FrameLayout) bindings[0],
                (TextERWidget) bindings[3]);
        // Clears the tags that the mapping relied on, then marks the root as owned by this
        // binding.
        this.annotationWidget.setTag(null);
        this.buttonWidget.setTag(null);
        this.container.setTag(null);
        this.textWidget.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        MediaEnhancementCornerLayoutData widgetModel = this.widgetModel;
        // 0x1 comes from setWidgetModel and 0x2 from invalidateAll(). Either bit re-evaluates all three
        // widgets.
        long widgetModelDirty = dirtyFlagsLocal & 0x3L;

        boolean widgetModelIsAnnotation;
        boolean widgetModelIsText;
        boolean widgetModelIsButton;

        // On a dirty pass with a null model all three flags stay false, so every widget is
        // animated hidden.
        if (widgetModelDirty != 0L && widgetModel != null) {
            widgetModelIsAnnotation = widgetModel.isAnnotation();
            widgetModelIsText = widgetModel.isText();
            widgetModelIsButton = widgetModel.isButton();
        } else {
            widgetModelIsAnnotation = false;
            widgetModelIsText = false;
            widgetModelIsButton = false;
        }
        if (widgetModelDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.annotationWidget, widgetModelIsAnnotation, null, null);
            ViewBindingsKt.animateVisibility(this.buttonWidget, widgetModelIsButton, null, null);
            ViewBindingsKt.animateVisibility(this.textWidget, widgetModelIsText, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so a pending 0x1 is dropped.
            // executeBindings() still re-reads the model because 0x2 is inside its 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int estLocalFieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void setWidgetModel(MediaEnhancementCornerLayoutData widgetModel) {
        this.widgetModel = widgetModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored model untouched.
        if (33 == variableId) {
            setWidgetModel((MediaEnhancementCornerLayoutData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
