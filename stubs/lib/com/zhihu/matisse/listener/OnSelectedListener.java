/* Stand-in for Matisse 0.5.x (com.zhihu.matisse), which Maven Central does not serve: only the members this app calls. */
package com.zhihu.matisse.listener;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

public interface OnSelectedListener {
    /**
     * Called whenever the selection changes, with the selected items in selection order.
     */
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
