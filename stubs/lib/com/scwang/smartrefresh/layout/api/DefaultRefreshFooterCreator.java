// Replacement for SmartRefreshLayout 1.x DefaultRefreshFooterCreator (library not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the footer of a refresh layout that has none set. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
