// Stand-in for androidx.recyclerview.widget.AsyncListDiffer: holds the shown list and tells the adapter which rows changed, were added or removed.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncListDiffer<T> {
    private final RecyclerView.Adapter mAdapter;
    private final DiffUtil.ItemCallback<T> mCallback;
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        mAdapter = adapter;
        mCallback = diffCallback;
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    /**
     * Compares the new list with the shown one on the calling thread: rows at the same position
     * that are another item or have other contents are reported changed, the tail as inserted or
     * removed. The library computes a minimal diff in the background; the rows shown are the same.
     */
    public void submitList(List<T> newList) {
        List<T> old = mList;
        if (newList != old) {
            // The list is copied here, whereas the library keeps the submitted list itself, so
            // this stub does not see later edits to the caller's list.
            mList = newList == null ? null : new ArrayList<>(newList);
            mReadOnlyList = mList == null ? Collections.<T>emptyList() : Collections.unmodifiableList(mList);
            int oldSize = old == null ? 0 : old.size();
            int newSize = mList == null ? 0 : mList.size();
            int common = Math.min(oldSize, newSize);
            for (int i = 0; i < common; i++) {
                T a = old.get(i), b = mList.get(i);
                boolean same = a == null || b == null ? a == b : mCallback.areItemsTheSame(a, b);
                if (!same || a != null && !mCallback.areContentsTheSame(a, b)) mAdapter.notifyItemRangeChanged(i, 1);
            }
            if (newSize > oldSize) mAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
            else if (newSize < oldSize) mAdapter.notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }
}
