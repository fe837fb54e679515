package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

/**
 * The empty, transparent page beside the lock page; swiping to it dismisses the locker.
 */
public class LockerBlankFragment extends WindowFragment {

    public LockerBlankFragment() {
    }

    public static Fragment newInstance(Bundle args) {
        LockerBlankFragment fragment = new LockerBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return new View(inflater.getContext());
    }
}
