/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which Maven Central does not serve: only the members this app calls. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row that the adapter can expand (insert its sub items after it) and collapse again.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Nesting level of the row, 0 for the top level.
     */
    int getLevel();
}
