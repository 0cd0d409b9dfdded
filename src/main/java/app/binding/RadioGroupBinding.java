/*
 * Abstract data binding for the view_search_filter_store layout, holding three radio buttons and
 * two labels with no variables. The two inflate overloads and bind are the ways to obtain one.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  public RadioGroupBinding(Object _bindingComponent, View _root, RadioButton optionOne,
      RadioButton optionTwo, RadioButton optionThree, TextView labelOne, TextView labelTwo) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

    @androidx.annotation.NonNull
    public static RadioGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_search_filter_store; the type argument fixes the result to this binding
        // without a cast.
        return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.view_search_filter_store, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RadioGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving layout parameters to the
        // caller.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadioGroupBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view; the cast assumes the view came from
        // view_search_filter_store.
        return (RadioGroupBinding) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.view_search_filter_store);
    }
}
