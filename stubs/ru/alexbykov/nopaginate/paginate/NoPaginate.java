// Stand-in for the nopaginate library (ru.alexbykov:nopaginate, not served): watches a
// RecyclerView with a LinearLayoutManager and tells its OnLoadMoreListener each time the list's
// last item comes into view, by a scroll or by new items, until there are no more items.
package ru.alexbykov.nopaginate.paginate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;

public final class NoPaginate {
    private final RecyclerView recyclerView;
    private final OnLoadMoreListener listener;
    private boolean noMoreItems;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
            if (!noMoreItems && manager != null && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                listener.onLoadMore();
            }
        }
    };

    private NoPaginate(RecyclerView recyclerView, OnLoadMoreListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static Builder with(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    /** No more items to load: the listener is not told again until this is set back to false. */
    public void setNoMoreItems(boolean noMoreItems) {
        this.noMoreItems = noMoreItems;
    }

    /** Stops watching the list. */
    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private OnLoadMoreListener listener;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener listener) {
            this.listener = listener;
            return this;
        }

        public NoPaginate build() {
            return new NoPaginate(recyclerView, listener);
        }
    }
}
