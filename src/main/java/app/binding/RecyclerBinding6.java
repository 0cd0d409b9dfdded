/*
 * Abstract binding for the fragment_message_history layout, with one RecyclerView and a
 * MessageDetailViewModel items variable. Static inflate and bind methods create or attach the
 * binding, and getters expose both the variable and the view under the names the layout uses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.message2.MessageDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding6 extends ViewDataBinding {
  public static final int STABILITY;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public MessageDetailViewModel mItems;

  static {
    STABILITY = 0;
  }

  public RecyclerBinding6(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // One slot is reserved for an observed field.
    super(bindingComponent, view, 1);
    this.recyclerView = recyclerView;
  }
  public abstract void setItems(MessageDetailViewModel items);

    @androidx.annotation.NonNull
    public static RecyclerBinding6 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_message_history with no component; root and attachToRoot behave as
        // they do for LayoutInflater.
        return ViewDataBinding.<RecyclerBinding6>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.fragment_message_history, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding6 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with no parent, so the XML root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding6 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the view's root came from fragment_message_history.
        return (RecyclerBinding6) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.fragment_message_history);
    }

    // Variable and view under the names the layout gives them.

    public MessageDetailViewModel getItems() {
        return mItems;
    }

    public androidx.recyclerview.widget.RecyclerView getMessageHistoryList() {
        // Returns the same view object as the recyclerView field.
        return recyclerView;
    }
}
