/*
 * Rejects GIF picks in the Matisse picker that are too small in pixels or too large as files. Only
 * the GIF type is returned as constrained. filter returns an IncapableCause with a formatted
 * message when a check fails, or null to let the item through.
 */
package com.sydavel.fbb.home.photopick;

import android.content.Context;
import android.graphics.Point;

import com.sydavel.fbb.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {
    private int minWidth;
    private int minHeight;
    private int maxSize;

    /**
     * size is the largest allowed item.size, in the unit that getSizeInMB converts from; both
     * minimums are in pixels.
     */
    public GifSizeFilter(int minWidth, int minHeight, int size) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        maxSize = size;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // When needFiltering returns false, no cause is returned and the item passes.
        if (!needFiltering(context, item)) {
            return null;
        }

        // The bounds come from the item's content URI. With both minimums at 320, a 300 by 400 GIF
        // fails on width alone.
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // One failed bound is enough to reject: size.x against minWidth, size.y against minHeight,
        // or item.size against maxSize.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif, minWidth,
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }

        return null;
    }
}
