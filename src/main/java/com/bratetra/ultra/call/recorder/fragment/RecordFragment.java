/*
 * Shows the stored call recordings in a list. It loads them from DatabaseHandle on a background
 * task and switches between the list and an empty view. onCreateView starts a first load of every
 * record. Later loads come from refreshDate, which is called from outside with a category and
 * keyword, or by the broadcast receiver after a recording stops. Each load replaces the shared
 * list field and builds a new RecordAdapter, then refreshPage decides which view is visible, and
 * the list also survives recreation through the saved instance state.
 */
package com.bratetra.ultra.call.recorder.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.bratetra.ultra.call.recorder.R;
import com.bratetra.ultra.call.recorder.ad.AdManager;
import com.bratetra.ultra.call.recorder.adapter.RecordAdapter;
import com.bratetra.ultra.call.recorder.database.DatabaseHandle;
import com.bratetra.ultra.call.recorder.database.RecordCall;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecordFragment extends Fragment {

    /**
     * RecordService sends it after a recording stops.
     */
    public static final String ACTION_UPDATEUI = "action.updateUI";
    RecyclerView recyclerView;
    /**
     * Current results: null until the first load finishes or a saved copy is restored, and
     * replaced whole by every load.
     */
    private ArrayList<RecordCall> list = null;
    private RecyclerView.LayoutManager mLayoutManager;
    private LinearLayout mLlEmpty;
    private AdRequest adRequest;
    private FrameLayout mFlAd;
    /**
     * Last category passed to refreshDate, reused when a later call passes null, as the broadcast
     * refresh does.
     */
    private String mType;
    /**
     * Set once onCreateView has built the views, so refreshDate starts no load before the views
     * the load fills exist.
     */
    private boolean isCreate;
    private MyAssyncTask mAssyncTask;
    private RecordAdapter recordAdapter;
    /**
     * Registered with the host activity in onCreate and unregistered in onDestroy; the two calls
     * must stay paired, since an activity may not keep a receiver registered by an object that is
     * gone.
     */
    UpdateUIBroadcastReceiver broadcastReceiver;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        mFlAd=view.findViewById(R.id.fl_ad);

        recyclerView.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(mLayoutManager);
        // The first load always lists every record with no keyword, whatever type refreshDate
        // selects later.
        mAssyncTask= new MyAssyncTask("all_record", null);
        mAssyncTask.execute();
        mFlAd = view.findViewById(R.id.fl_ad);
        mLlEmpty= view.findViewById(R.id.ll_empty);
        // From here on refreshDate may start loads.
        isCreate=true;
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState!=null){
            ArrayList<RecordCall>tmp=savedInstanceState.getParcelableArrayList("RECORDERLIST");
            // A list already set by a finished load takes precedence over the saved copy.
            if(list==null)list=tmp;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is stored as parcelables, so RecordCall has to stay Parcelable; a null list is
        // saved as null.
        outState.putParcelableArrayList("RECORDERLIST",list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_UPDATEUI);
        broadcastReceiver = new UpdateUIBroadcastReceiver();
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads a banner for the named ad unit into the ad frame each time the fragment resumes.
        AdManager.getInstance().showBanner(getActivity(), "AD_UNIT_RECODER_LIST", mFlAd);

    }

    /**
     * Starts a new load for a category and keyword. A null type keeps the previous one, and with
     * none set yet the category is all_record; for example refreshDate(null, null) after a search
     * for incoming calls reloads incoming calls with no keyword. Calls before onCreateView start
     * nothing but still remember a non-null type, and a type outside the three cases starts
     * nothing.
     */
    public void refreshDate(@Nullable String type, @Nullable String keyWord) {
        if (type != null) {
            mType = type;
        }
        if(isCreate) {
            if (mType == null) {
                mType="all_record";
            }
            switch (mType) {
                case "all_record":
                    new MyAssyncTask("all_record", keyWord).execute();
                    break;
                case "call_out_record":
                    new MyAssyncTask("call_out_record",keyWord).execute();
                    break;
                case "call_in_record":
                    new MyAssyncTask("call_in_record",keyWord).execute();
                    break;
            }
        }

    }

    /**
     * Returns the row at position, or a new empty RecordCall when no list is loaded or the
     * position is past its end, so callers never get null.
     */
    public RecordCall getItem(int position) {
        if (list != null && list.size() > position) {
            return list.get(position);
        }
        return new RecordCall();
    }

    public int totalCount() {
        return list.size();
    }
    /**
     * Shows the list when the adapter has rows and the empty layout otherwise; recordAdapter must
     * already exist, which holds once a load has reached onPostExecute.
     */
    public void refreshPage(){

        if(recordAdapter.getItemCount()>0){

            recyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }

    }




    /**
     * One load of records for a category and keyword; each instance runs once, as AsyncTask allows
     * only one execute per instance, so every refresh makes a new task.
     */
    public class MyAssyncTask extends AsyncTask<Void,Void,Void>{
        public String type,key;
        private ProgressDialog progressDialog;
        public  MyAssyncTask(String type,String key){
            super();
            this.type=type;
            this.key=key;
            // The dialog is built from the fragment's context, so the task must be created while
            // the fragment is attached.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Waiting for loading ...");
            progressDialog.setTitle("Finding Record");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

                DatabaseHandle databaseHandle = DatabaseHandle.getInstance();
                // all_record searches with no call type, call_in_record with the incoming type,
                // and every other type, call_out_record included, with the outgoing type; the key
                // is passed through unchanged, null included.
                if(type=="all_record"){
                    list = new ArrayList<>(databaseHandle.search(null,key));
                }else if(type=="call_in_record"){
                    list = new ArrayList<>(databaseHandle.search(RecordCall.TYPE_INCOMING, key));
                }else{
                    list = new ArrayList<>(databaseHandle.search(RecordCall.TYPE_OUTGOING, key));
                }
                return null;
        }
        @Override
        protected void onPostExecute(Void ignored) {
            super.onPostExecute(ignored);
            // A fragment that has left its activity meanwhile has no dialog window or views left.
            if (!isAdded()) {
                return;
            }
            progressDialog.dismiss();
            if(list==null){
                return;
            }
            // A fresh adapter is made for every load instead of updating the old one, and it gets
            // the task's type along with the list.
            recordAdapter=new RecordAdapter(getActivity(), list, type);
            recyclerView.setAdapter(recordAdapter);
            refreshPage();

        }
        public void setType(String type){
            this.type=type;
        }
    }

    private  class UpdateUIBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshDate(null,null);
        }
    }

}
