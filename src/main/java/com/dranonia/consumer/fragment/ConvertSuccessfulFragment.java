/*
 * Shows a screen with a single title whose text is chosen by the is_follow_conversion flag passed
 * to newInstance. The flag is stored in the arguments, read back in onCreateView to pick one of
 * two string resources, and the view binding is released in onDestroyView.
 */
package com.dranonia.consumer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.stetho.R;

public class ConvertSuccessfulFragment extends Fragment {

    @BindView(R.id.title) TextView title;

    private Unbinder unbinder;

    public static ConvertSuccessfulFragment newInstance(boolean isFollowConversion) {
        ConvertSuccessfulFragment fragment = new ConvertSuccessfulFragment();

        Bundle args = new Bundle();
        args.putBoolean("is_follow_conversion", isFollowConversion);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131427456, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        boolean isFollowConversion = args.getBoolean("is_follow_conversion");
        // true selects the first resource id and false the second. setText with an int looks the
        // text up as a string resource, not as a number.
        title.setText(isFollowConversion ? 2131820981 : 2131821012);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

}
