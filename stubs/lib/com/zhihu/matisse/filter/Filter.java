/* Stand-in for Matisse 0.5.x (com.zhihu.matisse), which Maven Central does not serve: only the members this app calls. */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Rule an item must pass before it can be selected.
 */
public abstract class Filter {
    /**
     * The types this filter applies to.
     */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * @return why the item cannot be selected, or null when it can
     */
    public abstract IncapableCause filter(Context context, Item item);

    /**
     * Whether the item is of one of {@link #constraintTypes()}.
     */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}
