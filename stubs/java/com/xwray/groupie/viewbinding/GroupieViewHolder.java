// Stand-in for the Groupie list library's view-binding GroupieViewHolder (com.xwray.groupie.viewbinding), because the registry does not serve it.
package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A holder that keeps the view binding of its row. */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {

    public final T binding;

    public GroupieViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public T getBinding() {
        return binding;
    }
}
