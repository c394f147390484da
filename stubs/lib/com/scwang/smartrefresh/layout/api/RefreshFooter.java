// Replacement for SmartRefreshLayout 1.x RefreshFooter (library not served): the 2.x interface under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
