// Replacement for SmartRefreshLayout 1.x DefaultRefreshHeaderCreator (library not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the header of a refresh layout that has none set. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
