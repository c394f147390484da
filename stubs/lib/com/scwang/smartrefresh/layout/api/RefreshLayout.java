// Replacement for SmartRefreshLayout 1.x RefreshLayout (library not served): the 2.x interface under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
