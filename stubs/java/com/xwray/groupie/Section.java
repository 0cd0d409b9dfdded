// Stand-in for the Groupie list library's Section (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An optional header, a list of child groups and an optional footer. While the children show no
 * item, an optional placeholder stands in their place, and with hideWhenEmpty the header and footer
 * are hidden too.
 */
public class Section extends NestedGroup {

    @Nullable
    private Group header;
    @Nullable
    private Group footer;
    @Nullable
    private Group placeholder;
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(@Nullable Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        super.addAll(children);
        this.children.addAll(children);
        takeSnapshot();
    }

    @Override
    public void add(@NonNull Group group) {
        super.add(group);
        children.add(group);
        dispatchChanges();
    }

    @Override
    public void add(int position, @NonNull Group group) {
        super.add(position, group);
        children.add(position, group);
        dispatchChanges();
    }

    @Override
    public void addAll(@NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        children.addAll(groups);
        dispatchChanges();
    }

    @Override
    public void addAll(int position, @NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        children.addAll(position, groups);
        dispatchChanges();
    }

    @Override
    public void remove(@NonNull Group group) {
        if (children.remove(group)) {
            super.remove(group);
            dispatchChanges();
        }
    }

    @Override
    public void removeAll(@NonNull Collection<? extends Group> groups) {
        List<Group> removed = new ArrayList<>();
        for (Group group : new ArrayList<Group>(groups)) {
            if (children.remove(group)) {
                removed.add(group);
            }
        }
        if (!removed.isEmpty()) {
            super.removeAll(removed);
            dispatchChanges();
        }
    }

    /** Removes every child group; header, footer and placeholder stay. */
    public void clear() {
        removeAll(new ArrayList<>(children));
    }

    /** Replaces the children, reporting the rows that changed (rows matched by isSameAs). */
    public void update(@NonNull Collection<? extends Group> newBodyGroups) {
        update(newBodyGroups, true);
    }

    public void update(@NonNull Collection<? extends Group> newBodyGroups, boolean detectMoves) {
        List<Group> replacement = new ArrayList<>(newBodyGroups);
        super.removeAll(children);
        children.clear();
        children.addAll(replacement);
        super.addAll(replacement);
        dispatchChanges(true, detectMoves);
    }

    /** The child groups (not header, footer or placeholder). */
    @NonNull
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    /**
     * A null group is not checked up front in this stub, unlike Groupie, which throws
     * NullPointerException before changing anything; here the old header is unregistered and the
     * field set to null before the call on the null group throws, and no change is dispatched.
     */
    public void setHeader(@NonNull Group group) {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
        }
        header = group;
        group.registerGroupDataObserver(this);
        dispatchChanges();
    }

    public void removeHeader() {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
            header = null;
            dispatchChanges();
        }
    }

    /**
     * As with setHeader, a null group is not rejected up front as Groupie rejects it; the old
     * footer is dropped before the null call throws.
     */
    public void setFooter(@NonNull Group group) {
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
        }
        footer = group;
        group.registerGroupDataObserver(this);
        dispatchChanges();
    }

    public void removeFooter() {
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
            footer = null;
            dispatchChanges();
        }
    }

    /** Shown in place of the children while they show no item. */
    public void setPlaceholder(@NonNull Group group) {
        // As with setHeader, a null group is not rejected up front as Groupie rejects it; the old
        // placeholder is dropped before the null call throws.
        if (placeholder != null) {
            placeholder.unregisterGroupDataObserver(this);
        }
        placeholder = group;
        group.registerGroupDataObserver(this);
        dispatchChanges();
    }

    public void removePlaceholder() {
        if (placeholder != null) {
            placeholder.unregisterGroupDataObserver(this);
            placeholder = null;
            dispatchChanges();
        }
    }

    /** With true, the header and footer are hidden while the children show no item. */
    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty != hide) {
            hideWhenEmpty = hide;
            dispatchChanges();
        }
    }

    private boolean childrenEmpty() {
        for (Group child : children) {
            if (child.getItemCount() > 0) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    protected List<Group> groupsShown() {
        List<Group> groups = new ArrayList<>();
        boolean empty = childrenEmpty();
        boolean headerAndFooter = !(hideWhenEmpty && empty);
        if (header != null && headerAndFooter) {
            groups.add(header);
        }
        if (empty && placeholder != null) {
            groups.add(placeholder);
        } else {
            groups.addAll(children);
        }
        if (footer != null && headerAndFooter) {
            groups.add(footer);
        }
        return groups;
    }

    @Override
    public int getGroupCount() {
        return groupsShown().size();
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return groupsShown().get(position);
    }

    @Override
    public int getPosition(@NonNull Group group) {
        List<Group> groups = groupsShown();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == group) {
                return i;
            }
        }
        return -1;
    }
}
