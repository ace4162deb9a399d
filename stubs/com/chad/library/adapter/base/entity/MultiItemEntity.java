package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's (not served) item that says its row type.
 */
public interface MultiItemEntity {
    int getItemType();
}
