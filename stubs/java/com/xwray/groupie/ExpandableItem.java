// Stand-in for the Groupie list library's ExpandableItem (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** The head item of an ExpandableGroup; it is handed its group so it can toggle it. */
public interface ExpandableItem {

    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
