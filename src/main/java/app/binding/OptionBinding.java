/*
 * Abstract binding for an option row with an image, a text and a linear container, plus a selected
 * flag that the abstract setSelected assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class OptionBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout containerLayout;
   @NonNull
   public final ImageView imageView;
   /**
    * A boxed Boolean, so it may hold null as well as true and false.
    */
   public Boolean selected;
   @NonNull
   public final TextView textView;

   public OptionBinding(Object bindingComponent, View root, ImageView imageView, TextView textView, LinearLayout containerLayout) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.textView = textView;
      this.containerLayout = containerLayout;
   }

   public abstract void setSelected(Boolean selected);
}
