// Replacement for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (library not served).
package com.chad.library.adapter.base.entity;

/** An item that names the row type it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
