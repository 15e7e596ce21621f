/* Stand-in for Matisse 0.5.x (com.zhihu.matisse), which Maven Central does not serve: only the members this app calls. */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * One media file offered for selection.
 */
public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    /** Size in bytes. */
    public final long size;

    public Item(long id, String mimeType, Uri uri, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
