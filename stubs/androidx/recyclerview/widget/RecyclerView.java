package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for androidx's RecyclerView: a platform ListView lays out, scrolls and recycles the rows,
 * which a RecyclerView.Adapter creates and binds through its ViewHolders. Only the vertical list
 * layout is supported.
 */
public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The rows always lie in a vertical list, whatever the manager. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(final Adapter<?> adapter) {
        setAdapter(adapter == null ? null : new Bridge<>(adapter));
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** Serves an Adapter's rows to the ListView, keeping each row's ViewHolder in its tag. */
    private static class Bridge<VH extends ViewHolder> extends BaseAdapter {
        private final Adapter<VH> mAdapter;

        Bridge(Adapter<VH> adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder = convertView == null ? mAdapter.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
            holder.itemView.setTag(holder);
            holder.mPosition = position;
            mAdapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
