package com.evtalix.weather.utils.openweather;

import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

/**
 * Interface that handles callbacks when a response is received from the One Call API
 */
public interface OnWeatherResponseReceivedListener {

    /**
     * Callback that is called when a successful response is received
     * @param oneCallApiResponse a successful response from the One Call API
     */
    void onSuccessfulResponse(OneCallApiResponse oneCallApiResponse);

    /**
     * Callback that is called when an unsuccessful response is received or the request fails
     * @param error error that contains the response message or the failure cause
     */
    void onFailedResponse(Throwable error);
}
