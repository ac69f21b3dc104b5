// Stands in for RecyclerView.ViewHolder under an obfuscated name (TextHolder extends it; unreached).
package unnamed;

import android.view.View;

public abstract class ho1 {
    public final View itemView;

    public ho1(View itemView) {
        this.itemView = itemView;
    }
}
