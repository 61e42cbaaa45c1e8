/*
 * Summarizes a saved search. newInstance stores SearchParams as a serializable argument;
 * onCreateView binds the views, builds a one-line title and a radius line from string resources,
 * then sets four feature icons from the search's boolean filters. Views are released through the
 * Unbinder in onDestroyView.
 */
package com.dranonia.consumer.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.viewmodel.SearchParams;
import com.dranonia.consumer.viewmodel.SearchType;

public class ConvertSearchFragment extends Fragment {

    @BindView(R.id.searchName)
    TextView searchName;
    @BindView(R.id.searchRadius)
    TextView searchRadius;
    @BindView(R.id.iconNoAccident)
    ImageView iconNoAccident;
    @BindView(R.id.iconOneOwner)
    ImageView iconOneOwner;
    @BindView(R.id.iconPersonalUse)
    ImageView iconPersonalUse;
    @BindView(R.id.iconServiceHistory)
    ImageView iconServiceHistory;

    private Unbinder unbinder;

    public static ConvertSearchFragment newInstance(SearchParams searchParams) {
        ConvertSearchFragment fragment = new ConvertSearchFragment();

        Bundle args = new Bundle();
        args.putSerializable("search_extra", searchParams);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The lint warning is suppressed because the title joins its parts with ", " in code rather
     * than through a string resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_recent_search, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The key must match the one written in newInstance; a missing argument makes the casts
        // and calls below fail.
        SearchParams searchParams = (SearchParams) getArguments().getSerializable("search_extra");
        // A make-and-model search shows the make and then the model, or the any_model string when
        // the model is null. Any other type shows the category name and then a colour text chosen
        // by category value: a value of 3 fills marketing_color with 3, while 0 or a negative
        // value uses the colour-unavailable string.
        searchName.setText(searchParams.getSearchType() == SearchType.TYPE_MAKE_AND_MODEL ?
                searchParams.getMake() + ", " + (searchParams.getModel() == null ? getString(R.string.any_model) : searchParams.getModel()) :
                searchParams.getCategoryName() + ", " + (searchParams.getCategoryValue() > 0 ? getString(R.string.marketing_color, searchParams.getCategoryValue()) : getString(R.string.car_details_color_unavailable)));
        // Radius and zip code fill the two format arguments of the polish_saved_search_within
        // string, in that order.
        searchRadius.setText(getString(R.string.polish_saved_search_within, searchParams.getRadius(), searchParams.getZipCode()));

        // Each icon reflects one boolean filter; ArgsJoiner decides how the active and inactive
        // states look.
        ArgsJoiner.setIconActive(iconNoAccident, searchParams.isNoAccident());
        ArgsJoiner.setIconActive(iconOneOwner, searchParams.isOneOwner());
        ArgsJoiner.setIconActive(iconPersonalUse, searchParams.isPersonalUse());
        ArgsJoiner.setIconActive(iconServiceHistory, searchParams.hasServiceHistory());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
