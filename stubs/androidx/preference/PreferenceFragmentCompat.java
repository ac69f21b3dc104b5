// Stand-in for androidx.preference.PreferenceFragmentCompat: a fragment that inflates a preference XML and shows its rows in a RecyclerView.
package androidx.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class PreferenceFragmentCompat extends Fragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    private PreferenceManager mPreferenceManager;
    private RecyclerView mList;
    // The visible preferences, one per row, in screen order.
    private final ArrayList<Preference> mRows = new ArrayList<>();
    private final RowAdapter mAdapter = new RowAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(requireContext());
        mPreferenceManager.mFragment = this;
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args == null ? null : args.getString(ARG_PREFERENCE_ROOT));
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare RecyclerView is built, without the library's themed layout or divider decoration.
        RecyclerView list = new RecyclerView(requireContext());
        list.setId(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mList = list;
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        if (mList != null) mList.setAdapter(null);
        mList = null;
        super.onDestroyView();
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager.getPreferenceScreen();
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        // Rows are rebuilt at once, whereas the library posts the rebinding to the main thread's
        // handler.
        if (mPreferenceManager.setPreferences(preferenceScreen) && preferenceScreen != null) {
            onHierarchyChanged();
        }
    }

    /** Shows the XML's screen, or with a key the nested PreferenceScreen of that key. */
    public void setPreferencesFromResource(int preferencesResId, String key) {
        PreferenceScreen xmlRoot = mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, null);
        Preference root = key == null ? xmlRoot : xmlRoot.findPreference(key);
        if (!(root instanceof PreferenceScreen)) {
            throw new IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen");
        }
        setPreferenceScreen((PreferenceScreen) root);
    }

    public void addPreferencesFromResource(int preferencesResId) {
        setPreferenceScreen(mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, getPreferenceScreen()));
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceManager == null ? null : mPreferenceManager.findPreference(key);
    }

    public final RecyclerView getListView() {
        return mList;
    }

    /** A click on a preference without a click listener; true when handled here. */
    public boolean onPreferenceTreeClick(Preference preference) {
        // Always false here, whereas the library opens the preference's fragment when one is set.
        return false;
    }

    void onPreferenceChanged(Preference preference) {
        int row = mRows.indexOf(preference);
        if (row >= 0) mAdapter.notifyItemChanged(row);
    }

    void onHierarchyChanged() {
        mRows.clear();
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) screen.collectVisible(mRows);
        mAdapter.notifyDataSetChanged();
    }

    private final class RowAdapter extends RecyclerView.Adapter<PreferenceViewHolder> {
        // One view type per preference class; the first preference of each class builds its rows.
        private final ArrayList<Preference> mPrototypes = new ArrayList<>();

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            // View types are keyed by class alone, whereas the library keys them by layout, widget
            // layout and class name.
            Class<?> type = mRows.get(position).getClass();
            for (int i = 0; i < mPrototypes.size(); i++) {
                if (mPrototypes.get(i).getClass() == type) return i;
            }
            mPrototypes.add(mRows.get(position));
            return mPrototypes.size() - 1;
        }

        @Override
        public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PreferenceViewHolder.create(parent.getContext(), mPrototypes.get(viewType));
        }

        @Override
        public void onBindViewHolder(PreferenceViewHolder holder, int position) {
            mRows.get(position).onBindViewHolder(holder);
        }
    }
}
