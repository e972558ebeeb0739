/*
 * Inflates the fragment_precipation_new layout without attaching it to the container and returns
 * it; the fragment manager attaches it, and no data, listeners or ads are bound.
 */
package app.weather.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtalix.weather.R;

public class PrecipitationNewFragment extends Fragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_precipation_new, container, false);


        return view;
    }

}
