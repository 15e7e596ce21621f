/* Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which Maven Central does not serve: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list grouped by index letter: one title row per group, followed by the group's entities in
 * the order they were given, groups A to Z and then "#", with an index bar on the right whose
 * letters scroll to their group.
 *
 * The index of an entity is its getIndex() when that is not empty, else the first character of
 * getFieldIndexBy(), upper-cased; any index that is not a letter A-Z becomes "#". Chinese text is
 * not turned into a pinyin initial, since that needs a pinyin library.
 */
public class IndexableLayout extends FrameLayout {
    private static final String INDEX_OTHER = "#";

    private final RecyclerView mRecy;
    private final LinearLayout mIndexBar;
    private TextView mCenterOverlay;
    private IndexableAdapter<? extends IndexableEntity> mAdapter;
    private int mCompareMode;
    private final List<Object> mRows = new ArrayList<>();
    private final List<Integer> mOriginalPositions = new ArrayList<>();
    private final RealAdapter mRealAdapter = new RealAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The current group's title does not stay pinned at the top while the list scrolls. The
        // library's layout can float that title over the list.
        mRecy = new RecyclerView(context);
        addView(mRecy, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecy.setLayoutManager(layoutManager);
    }

    /**
     * Shows the letter picked on the index bar in a large box in the middle of the list.
     */
    public void setOverlayStyle_Center() {
        if (mCenterOverlay != null) {
            return;
        }
        int size = dp(70);
        mCenterOverlay = new TextView(getContext());
        mCenterOverlay.setGravity(Gravity.CENTER);
        mCenterOverlay.setTextColor(Color.WHITE);
        mCenterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mCenterOverlay.setBackgroundColor(0x99000000);
        mCenterOverlay.setVisibility(GONE);
        addView(mCenterOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        if (mRecy.getLayoutManager() == null) {
            mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mRecy.setAdapter(mRealAdapter);
        rebuild();
    }

    /**
     * Keeps the mode; entities are always kept in their given order inside a group.
     */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    void rebuild() {
        mRows.clear();
        mOriginalPositions.clear();
        mIndexBar.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        Map<String, List<Integer>> groups = new TreeMap<>((a, b) -> {
            if (a.equals(b)) return 0;
            if (INDEX_OTHER.equals(a)) return 1;
            if (INDEX_OTHER.equals(b)) return -1;
            return a.compareTo(b);
        });
        List<? extends IndexableEntity> items = mAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            String index = indexOf(items.get(i));
            List<Integer> group = groups.get(index);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(index, group);
            }
            group.add(i);
        }
        for (Map.Entry<String, List<Integer>> group : groups.entrySet()) {
            final int titleRow = mRows.size();
            final String title = group.getKey();
            mRows.add(title);
            mOriginalPositions.add(-1);
            for (int original : group.getValue()) {
                mRows.add(items.get(original));
                mOriginalPositions.add(original);
            }
            // Each index letter is a separate TextView that reacts only to a tap. The library's
            // index bar is a single view that also follows a finger dragged along it.
            TextView letter = new TextView(getContext());
            letter.setText(title);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(dp(6), dp(2), dp(6), dp(2));
            letter.setOnClickListener(v -> scrollToGroup(titleRow, title));
            mIndexBar.addView(letter);
        }
        mRealAdapter.notifyDataSetChanged();
    }

    private static String indexOf(IndexableEntity entity) {
        String index = entity.getIndex();
        if (index == null || index.isEmpty()) {
            index = entity.getFieldIndexBy();
        }
        if (index == null || index.isEmpty()) {
            return INDEX_OTHER;
        }
        char first = Character.toUpperCase(index.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_OTHER;
    }

    private void scrollToGroup(int row, String title) {
        RecyclerView.LayoutManager manager = mRecy.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(row, 0);
        } else {
            mRecy.scrollToPosition(row);
        }
        if (mCenterOverlay != null) {
            mCenterOverlay.setText(title);
            mCenterOverlay.setVisibility(VISIBLE);
            mCenterOverlay.removeCallbacks(mHideOverlay);
            mCenterOverlay.postDelayed(mHideOverlay, 500);
        }
    }

    private final Runnable mHideOverlay = () -> {
        if (mCenterOverlay != null) {
            mCenterOverlay.setVisibility(GONE);
        }
    };

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Shows the title rows and entity rows through the IndexableAdapter's holders.
     */
    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
        private static final int TYPE_CONTENT = Integer.MAX_VALUE;

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, mOriginalPositions.get(position), position, mRows.get(position));
                }
            });
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (row instanceof String) {
                mAdapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                ((IndexableAdapter<IndexableEntity>) mAdapter).onBindContentViewHolder(holder, (IndexableEntity) row);
            }
        }
    }
}
