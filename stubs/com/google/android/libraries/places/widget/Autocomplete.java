package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for the Places SDK's place search: the intent that opens AutocompleteActivity and the
 * place or error that comes back from it.
 */
public final class Autocomplete {
    static final String ID = "place_id", NAME = "place_name", ADDRESS = "place_address",
            LATITUDE = "place_latitude", LONGITUDE = "place_longitude", ERROR = "place_error";

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(ID), intent.getStringExtra(NAME), intent.getStringExtra(ADDRESS),
                new LatLng(intent.getDoubleExtra(LATITUDE, 0), intent.getDoubleExtra(LONGITUDE, 0)));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(AutocompleteActivity.RESULT_ERROR, intent.getStringExtra(ERROR));
    }

    public static final class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /**
         * Mode and fields are ignored here; the real builder passes both to its search screen.
         */
        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
