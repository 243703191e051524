// Stand-in for the nopaginate library (ru.alexbykov:nopaginate, not served): the listener told
// when a paged list has been scrolled to its end.
package ru.alexbykov.nopaginate.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}
