// Stand-in for NoPaginate (ru.alexbykov:nopaginate, not served): its load-more callback.
package ru.alexbykov.nopaginate.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}
