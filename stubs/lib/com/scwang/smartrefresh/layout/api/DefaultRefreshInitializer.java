// Replacement for SmartRefreshLayout 1.x DefaultRefreshInitializer (library not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Configures every refresh layout when it is created. */
public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
