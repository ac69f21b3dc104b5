// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the vertical one-column layout of RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The context is ignored, and RecyclerView lays out the rows itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
