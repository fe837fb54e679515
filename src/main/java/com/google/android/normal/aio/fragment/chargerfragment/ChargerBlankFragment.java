package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

/**
 * An empty, see-through page beside the charging page: swiping onto it closes the screen.
 */
public class ChargerBlankFragment extends WindowFragment {

    public static Fragment newInstance(Bundle args) {
        ChargerBlankFragment fragment = new ChargerBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return new View(inflater.getContext());
    }
}
