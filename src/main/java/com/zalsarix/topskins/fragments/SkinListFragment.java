/*
 * Shows every loaded skin without filtering, and only chooses the layout that the shared base
 * inflates.
 */
package com.zalsarix.topskins.fragments;

import com.zalsarix.topskins.R;

/**
 * All the skins.
 */
public final class SkinListFragment extends BaseFragment {

    public static SkinListFragment newInstance() {
        return new SkinListFragment();
    }

    @Override
    final int getLayoutId() {
        return R.layout.fragment_skins;
    }
}
