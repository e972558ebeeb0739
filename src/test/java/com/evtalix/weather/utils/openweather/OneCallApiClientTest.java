/*
 * Tests OneCallApiClient against a MockWebServer that the "openweather.url" property points at.
 * call() turns the client's listener callbacks into one CompletableFuture result, so each test can
 * send a request synchronously and then read back both the recorded request URL and the parsed
 * response or error. The tests cover the query parameters, JSON parsing, leaving out an empty
 * exclude list, and HTTP and connection failures.
 */
package com.evtalix.weather.utils.openweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtalix.weather.utils.openweather.Models.Request.Language;
import com.evtalix.weather.utils.openweather.Models.Request.MeasurementUnit;
import com.evtalix.weather.utils.openweather.Models.Request.OneCallApiRequest;
import com.evtalix.weather.utils.openweather.Models.Request.WeatherPart;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OneCallApiClientTest {
    /**
     * A new server for every test, since JUnit builds a new instance per test method.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        server.start();
        // server.url("/") is the server's root, so the request path checked below is the client's
        // own path under it.
        System.setProperty("openweather.url", server.url("/").toString());
    }

    @After
    public void stop() throws IOException {
        System.clearProperty("openweather.url");
        server.shutdown();
    }

    /** Runs one request and returns the response or the error that the listener heard. */
    private Object call(OneCallApiRequest request) throws Exception {
        // Completes with whichever callback comes first, a response or a Throwable, so callers
        // cast the result to what they expect.
        CompletableFuture<Object> result = new CompletableFuture<>();
        new OneCallApiClient("key1").makeOneCallApiRequest(request, new OnWeatherResponseReceivedListener() {
            @Override
            public void onSuccessfulResponse(OneCallApiResponse response) {
                result.complete(response);
            }

            @Override
            public void onFailedResponse(Throwable error) {
                result.complete(error);
            }
        });
        // Throws a TimeoutException if neither callback runs within 10 seconds, so a lost callback
        // fails the test instead of hanging it.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void sendsTheQueryAndParsesTheForecast() throws Exception {
        // Holds only some fields: the second hourly entry has no pop, and daily feels_like has
        // only morn.
        server.enqueue(new MockResponse().setBody("{\"lat\":51.5,\"lon\":-0.12,\"timezone\":\"Europe/London\","
                + "\"timezone_offset\":3600,\"current\":{\"dt\":1700000000,\"temp\":-3.5,\"feels_like\":-7.0,"
                + "\"weather\":[{\"id\":800,\"main\":\"Clear\",\"description\":\"clear sky\",\"icon\":\"01d\"}]},"
                + "\"hourly\":[{\"dt\":1700000000,\"temp\":-3.5,\"pop\":0.25},{\"dt\":1700003600,\"temp\":-2.0}],"
                + "\"daily\":[{\"dt\":1700000000,\"temp\":{\"min\":-5.0,\"max\":2.5},\"feels_like\":{\"morn\":-8.0}}]}"));

        OneCallApiResponse response = (OneCallApiResponse) call(new OneCallApiRequest(51.5, -0.12,
                Arrays.asList(WeatherPart.minutely, WeatherPart.alerts), MeasurementUnit.imperial, Language.pt_br));

        // takeRequest returns the first request the server recorded, the one that call() just
        // sent.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/data/3.0/onecall", url.encodedPath());
        assertEquals("51.5", url.queryParameter("lat"));
        assertEquals("-0.12", url.queryParameter("lon"));
        // The excluded parts are joined with commas in list order: minutely, then alerts.
        assertEquals("minutely,alerts", url.queryParameter("exclude"));
        assertEquals("imperial", url.queryParameter("units"));
        assertEquals("pt_br", url.queryParameter("lang"));
        assertEquals("key1", url.queryParameter("appid"));

        // The offset is read through intValue(), so the getter returns a boxed value.
        assertEquals(3600, response.getTimezoneOffset().intValue());
        assertEquals(-3.5, response.getCurrent().getTemp(), 0);
        assertEquals("01d", response.getCurrent().getWeather().get(0).getIcon());
        assertEquals(2, response.getHourly().size());
        assertEquals(0.25, response.getHourly().get(0).getPop(), 0);
        assertEquals(2.5, response.getDaily().get(0).getTemp().getMax(), 0);
        assertEquals(-8.0, response.getDaily().get(0).getFeelsLike().getMorn(), 0);
    }

    @Test
    public void leavesExcludeOutWhenNoPartIsExcluded() throws Exception {
        // Any JSON body will do here, since only the request is checked.
        server.enqueue(new MockResponse().setBody("{}"));

        call(new OneCallApiRequest(1, 2, Collections.emptyList(), MeasurementUnit.metric, Language.en));

        HttpUrl url = server.takeRequest().getRequestUrl();
        // With no part excluded, the parameter is left out entirely rather than sent empty, while
        // units is still sent.
        assertNull(url.queryParameter("exclude"));
        assertTrue(url.queryParameterNames().contains("units"));
    }

    @Test
    public void reportsHttpErrorsAndTransportFailures() throws Exception {
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 401 Unauthorized"));
        OneCallApiRequest request = new OneCallApiRequest(1, 2, Collections.emptyList(), MeasurementUnit.metric, Language.en);

        // A 401 reaches onFailedResponse with the status line's reason phrase, "Unauthorized", as
        // its message.
        assertEquals("Unauthorized", ((Throwable) call(request)).getMessage());

        // With the server down the connection fails, and the client reports an IOException through
        // the same failure callback.
        server.shutdown();
        assertTrue(call(request) instanceof IOException);
    }
}
