/*
 * Adds a search field above the shared list and filters the loaded items on every edit, redrawing
 * the adapter with only the matches. Only afterTextChanged does any work; the other two watcher
 * methods are required by the interface.
 */
package com.zalsarix.topskins.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalsarix.topskins.R;
import com.zalsarix.topskins.models.SkinItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The skins whose name holds the text typed in the search field, case aside.
 */
public final class SearchFragment extends BaseFragment implements TextWatcher {

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    final int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((EditText) view.findViewById(R.id.search_field)).addTextChangedListener(this);
        return view;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Typing before the content arrives does nothing, and the list fills when onContentLoaded
        // runs.
        if (items == null) return;

        // Locale.ROOT keeps case folding the same under every device locale. An empty query is
        // contained in every name, so clearing the field shows all items again.
        String query = text.toString().toLowerCase(Locale.ROOT);
        ArrayList found = new ArrayList();
        // Keeps the loaded order. For example, the query "E" becomes "e" and matches Creeper and
        // Steve but not Knight.
        for (Object item : items) {
            if (((SkinItem) item).getName().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(item);
            }
        }
        showItems(found);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
