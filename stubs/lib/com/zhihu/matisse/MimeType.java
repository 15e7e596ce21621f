/* Stand-in for Matisse 0.5.x (com.zhihu.matisse), which Maven Central does not serve: only the members this app calls. */
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Media types a selection may contain, each with its MIME name and file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mMimeTypeName;
    private final Set<String> mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        mExtensions = new HashSet<>(Arrays.asList(extensions));
    }

    /**
     * Whether the content at uri is of this type, by the resolver's MIME type or else by the
     * path's extension.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = resolver == null ? null : resolver.getType(uri);
        if (type != null) {
            return mMimeTypeName.equals(type) || (this == BMP && "image/bmp".equals(type));
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            String path = uri.getPath();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot < 0 ? "" : path.substring(dot + 1);
        }
        return mExtensions.contains(extension.toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
