/*
 * Stand-in for SmartRefreshLayout 1.x's listener (com.scwang.smartrefresh), which no registry serves.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Declares both callbacks itself; the library's interface inherits them from its separate refresh
 * and load-more listeners.
 */
public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
