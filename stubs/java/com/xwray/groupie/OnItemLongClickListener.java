// Stand-in for the Groupie list library's OnItemLongClickListener (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemLongClickListener {

    boolean onItemLongClick(@NonNull Item item, @NonNull View view);
}
