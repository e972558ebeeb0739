package com.evtalix.weather.utils.openweather;

import com.evtalix.weather.utils.openweather.Models.Request.OneCallApiRequest;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;
import com.evtalix.weather.utils.openweather.Utilities.OneCallApiService;
import com.evtalix.weather.utils.openweather.Utilities.OneCallApiServiceBuilder;

import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wrapper class that makes One Call Api request to fetch weather data.
 */
public class OneCallApiClient {
    /**
     * Sent unchanged as the appid query value on every request.
     */
    private String apiKey;

    /**
     * Instantiates a new One call api client.
     *
     * @param apiKey the apiKey
     */
    public OneCallApiClient(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Makes a call to the Weather API and calls callback function when response received
     * @param oneCallApiEndpointRequest request to get weather for a specific location
     * @param callback callback that handles successful and failed responses
     */
    public void makeOneCallApiRequest(final OneCallApiRequest oneCallApiEndpointRequest, final OnWeatherResponseReceivedListener callback) {
        // Builds a new service and HTTP client on each call, so no client state carries over
        // between requests.
        OneCallApiService service = OneCallApiServiceBuilder.getOneCallApiService();

        // Merge the Api Request Exclude Weather Parts into a comma-separated String if there are any
        String excludeParts = null;
        // The exclude list must be non-null. When it is empty, exclude stays null. For example,
        // [minutely, alerts] becomes "minutely,alerts".
        if(oneCallApiEndpointRequest.getExcludeWeatherParts().size() > 0) {
            excludeParts = oneCallApiEndpointRequest.getExcludeWeatherParts()
                                .stream()
                                .map(Enum::name)
                                .collect(Collectors.joining(","));
        }

        // Make a request to the One Call Api
        service.getWeatherForLocation(
            oneCallApiEndpointRequest.getLatitude(),
            oneCallApiEndpointRequest.getLongitude(),
            excludeParts,
            oneCallApiEndpointRequest.getMeasurementUnits().name(),
            oneCallApiEndpointRequest.getLanguage().name(),
            this.apiKey
        ).enqueue(new Callback<OneCallApiResponse>() {
            @Override
            public void onResponse(Call<OneCallApiResponse> call, Response<OneCallApiResponse> response) {
                // Each request ends in exactly one callback, either success or failure.
                if(response.isSuccessful()) {
                    callback.onSuccessfulResponse(response.body());
                } else {
                    // Wraps the response message in a new Throwable that has no cause.
                    callback.onFailedResponse(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<OneCallApiResponse> call, Throwable t) {
                // Transport failures reach the caller unchanged.
                callback.onFailedResponse(t);
            }
        });
    }
}
