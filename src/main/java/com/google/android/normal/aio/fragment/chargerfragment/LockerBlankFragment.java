package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The empty, transparent page beside the lock page; swiping to it dismisses the locker. It is the
 * charger's blank page under the locker's name.
 */
public class LockerBlankFragment extends ChargerBlankFragment {

    public static Fragment newInstance(Bundle args) {
        LockerBlankFragment fragment = new LockerBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
