/*
 * Binds the caller's list of calls to item_record rows in a RecyclerView. Each row shows the
 * call's remark, its time, and an in/out label coloured by type. A click hands the row's current
 * position to the hosting MainActivity's playVideo.
 */
package com.bratetra.ultra.call.recorder.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.ultra.call.recorder.MainActivity;
import com.bratetra.ultra.call.recorder.R;
import com.bratetra.ultra.call.recorder.database.RecordCall;

import java.util.ArrayList;

/**
 * One row per recorded call: number, time and in/out. A click plays the call.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    private final Activity mActivity;
    /**
     * This is the caller's list itself, not a copy, so the caller must notify the adapter after
     * changing it for rows to match getItemCount.
     */
    private final ArrayList<RecordCall> mList;

    public RecordAdapter(Activity activity, ArrayList<RecordCall> list, String type) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        RecordCall call = mList.get(position);
        holder.number.setText(call.getRemark());
        holder.time.setText(call.getTime());
        // Any type other than TYPE_INCOMING, including unknown values, shows as outgoing.
        boolean in = call.getType() == RecordCall.TYPE_INCOMING;
        holder.type.setText(in ? R.string.call_in : R.string.call_out);
        holder.type.setBackgroundResource(in ? R.color.call_in : R.color.call_out);
        // The position is read at click time rather than at bind time, so a moved row still passes
        // its current index. It can be NO_POSITION (-1) while the list is changing. The activity
        // must be a MainActivity or the cast throws ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) mActivity).playVideo(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView time;
        final TextView type;

        Holder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tv_number);
            time = itemView.findViewById(R.id.tv_time);
            type = itemView.findViewById(R.id.tv_type);
        }
    }
}
