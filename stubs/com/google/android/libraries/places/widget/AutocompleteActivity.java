package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Places SDK's search screen: the typed name is looked up with the device's
 * geocoder, and the place found goes back to the caller as the activity result. A name that
 * matches nothing is said on the screen; a failing geocoder ends the search with RESULT_ERROR.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private EditText query;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search a place");
        Button search = new Button(this);
        search.setId(android.R.id.button1);
        search.setText("Search");
        search.setOnClickListener(view -> search());
        message = new TextView(this);
        layout.addView(query);
        layout.addView(search);
        layout.addView(message);
        setContentView(layout);
    }

    private void search() {
        String name = query.getText().toString().trim();
        List<Address> found;
        try {
            found = new Geocoder(this, Locale.getDefault()).getFromLocationName(name, 1);
        } catch (IOException e) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.ERROR, e.getMessage()));
            finish();
            return;
        }
        if (found == null || found.isEmpty()) {
            message.setText("No place found for \"" + name + "\"");
            return;
        }
        Address address = found.get(0);
        String place = address.getLocality() != null ? address.getLocality() : name;
        String line = address.getCountryName() != null ? place + ", " + address.getCountryName() : place;
        // The id is the latitude and longitude to five decimals, such as 48.85837,2.29448, not a
        // Places id.
        Intent result = new Intent()
                .putExtra(Autocomplete.ID, String.format(Locale.US, "%.5f,%.5f", address.getLatitude(), address.getLongitude()))
                .putExtra(Autocomplete.NAME, place)
                .putExtra(Autocomplete.ADDRESS, line)
                .putExtra(Autocomplete.LATITUDE, address.getLatitude())
                .putExtra(Autocomplete.LONGITUDE, address.getLongitude());
        setResult(RESULT_OK, result);
        finish();
    }
}
