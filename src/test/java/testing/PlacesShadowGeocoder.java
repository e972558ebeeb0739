/*
 * A Robolectric shadow of Geocoder that answers only from the static places list, which place()
 * fills. Name lookups match the locality, reverse lookups match coordinates within 0.01 degrees,
 * and the resetter empties the list between tests.
 */
package testing;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * A geocoder that knows the places a test gives it, as a device's geocoder knows real ones.
 */
@Implements(Geocoder.class)
public class PlacesShadowGeocoder {
    public static final List<Address> places = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (Math.abs(place.getLatitude() - latitude) < 0.01 && Math.abs(place.getLongitude() - longitude) < 0.01) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            // Case-insensitive after trimming the query, so "oslo " finds "Oslo".
            if (place.getLocality() != null && place.getLocality().equalsIgnoreCase(name.trim())) {
                found.add(place);
            }
        }
        return found;
    }

    @Resetter
    public static void reset() {
        places.clear();
    }

    public static Address place(String city, String country, double latitude, double longitude) {
        // Every address uses Locale.US, whatever the device locale.
        Address address = new Address(java.util.Locale.US);
        address.setLocality(city);
        address.setCountryName(country);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        places.add(address);
        return address;
    }
}
