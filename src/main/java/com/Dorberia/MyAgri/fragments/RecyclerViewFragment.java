/*
 * Shows one day's list in a RecyclerView, using an adapter taken from the hosting ActivityCuaca
 * for the day number passed in the arguments.
 */
package com.Dorberia.MyAgri.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.activities.ActivityCuaca;

public class RecyclerViewFragment extends Fragment {

    /**
     * Empty public constructor lets the framework re-create the fragment; its data comes only from
     * the arguments bundle.
     */
    public RecyclerViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // The fragment must be created with arguments; if the day key is absent, getInt reads it
        // as 0.
        int day = arguments.getInt("day");
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast requires the host activity to be ActivityCuaca.
        recyclerView.setAdapter(((ActivityCuaca) getActivity()).getAdapter(day));
        return view;
    }

}
