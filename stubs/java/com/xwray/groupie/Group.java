// Stand-in for the Groupie list library's Group (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A run of list items: one item, or a group of nested groups. */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item in this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
