package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the weather services the app calls, on 127.0.0.1: the One Call API
 * (/data/3.0/onecall), Dark Sky (/forecast/KEY/LAT,LON, in its default US units) and Unsplash
 * (collection and search pages, and the photo files of PhotoLibrary). Each answer is worked out from the request's position and units and the
 * time of the request (WeatherModel), in the service's JSON shape.
 */
public final class StandInServer {
    private final HttpServer server;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // No appid is checked, where One Call turns away a request without a valid key; any query
        // with lat and lon reaches oneCall.
        server.createContext("/data/3.0/onecall", exchange -> answer(exchange, oneCall(query(exchange))));
        // The key in the path is never checked, and Dark Sky's units, exclude and lang parameters
        // are ignored: answers always come in US units with only currently, hourly and daily
        // blocks.
        server.createContext("/forecast/", exchange -> answer(exchange, darkSky(exchange.getRequestURI().getPath())));
    }

    /** Starts the server and returns its base URL. */
    public String start() {
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        PhotoLibrary photos = new PhotoLibrary(base);
        // Any path under /collections/ gives the same 30 photos, because the collection id is
        // never read; page and per_page must be present, since parseInt fails on a missing one,
        // whereas Unsplash falls back to page 1 and 10 a page.
        server.createContext("/collections/", exchange -> {
            Map<String, String> query = query(exchange);
            List<Integer> all = photos.find(null);
            exchange.getResponseHeaders().set("X-Total", String.valueOf(all.size()));
            answer(exchange, photos.page(all, Integer.parseInt(query.get("page")), Integer.parseInt(query.get("per_page"))).toString());
        });
        server.createContext("/search/photos", exchange -> {
            Map<String, String> query = query(exchange);
            // A missing query matches every photo, where Unsplash's search requires one.
            List<Integer> found = photos.find(query.get("query"));
            int perPage = Integer.parseInt(query.get("per_page"));
            JsonObject body = new JsonObject();
            body.addProperty("total", found.size());
            body.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
            body.add("results", photos.page(found, Integer.parseInt(query.get("page")), perPage));
            exchange.getResponseHeaders().set("X-Total", String.valueOf(found.size()));
            answer(exchange, body.toString());
        });
        server.createContext("/photos/", exchange -> {
            String name = exchange.getRequestURI().getPath().replaceAll(".*photo-(\\d+)\\.png$", "$1");
            byte[] image = PhotoLibrary.image(Integer.parseInt(name));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
        });
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        answer(exchange, body.toString());
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The One Call forecast for the request's lat and lon, now. */
    static JsonObject oneCall(Map<String, String> query) {
        return oneCall(new WeatherModel(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon"))),
                query.getOrDefault("units", "standard"), Arrays.asList(query.getOrDefault("exclude", "").split(",")),
                System.currentTimeMillis() / 1000);
    }

    static JsonObject oneCall(WeatherModel model, String units, List<String> exclude, long now) {
        JsonObject body = new JsonObject();
        body.addProperty("lat", model.latitude);
        body.addProperty("lon", model.longitude);
        int offset = model.offsetHours();
        // The zone is an Etc/GMT name worked out from the longitude alone, with its sign reversed
        // as those names need (offset +2 gives Etc/GMT-2); One Call names the place's own IANA
        // zone and follows its daylight saving.
        body.addProperty("timezone", offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset));
        body.addProperty("timezone_offset", offset * 3600);
        if (!exclude.contains("current")) {
            JsonObject current = conditions(model, units, now);
            current.addProperty("sunrise", model.sunrise(now));
            current.addProperty("sunset", model.sunset(now));
            body.add("current", current);
        }
        long hour = now - now % WeatherModel.HOUR;
        if (!exclude.contains("minutely")) {
            JsonArray minutely = new JsonArray();
            long minute = now - now % 60;
            for (int i = 0; i <= 60; i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("dt", minute + i * 60L);
                entry.addProperty("precipitation", Math.round(model.pop(minute + i * 60L) * 20) / 10.0);
                minutely.add(entry);
            }
            body.add("minutely", minutely);
        }
        if (!exclude.contains("hourly")) {
            JsonArray hourly = new JsonArray();
            for (int i = 0; i < 48; i++) {
                JsonObject entry = conditions(model, units, hour + i * WeatherModel.HOUR);
                entry.addProperty("pop", model.pop(hour + i * WeatherModel.HOUR));
                hourly.add(entry);
            }
            body.add("hourly", hourly);
        }
        if (!exclude.contains("daily")) {
            JsonArray daily = new JsonArray();
            for (int i = 0; i < 8; i++) {
                daily.add(day(model, units, model.solarNoon(now) + i * WeatherModel.DAY));
            }
            body.add("daily", daily);
        }
        return body;
    }

    /** The Dark Sky forecast for the position at the end of the path, now. */
    static JsonObject darkSky(String path) {
        String[] position = path.substring(path.lastIndexOf('/') + 1).split(",");
        WeatherModel model = new WeatherModel(Double.parseDouble(position[0]), Double.parseDouble(position[1]));
        long now = System.currentTimeMillis() / 1000, hour = now - now % WeatherModel.HOUR;
        JsonObject body = new JsonObject();
        body.addProperty("latitude", model.latitude);
        body.addProperty("longitude", model.longitude);
        body.addProperty("timezone", "Etc/GMT" + (model.offsetHours() == 0 ? "" : (model.offsetHours() > 0 ? "-" : "+") + Math.abs(model.offsetHours())));
        body.addProperty("offset", model.offsetHours());
        body.add("currently", darkSkyPoint(model, now));
        JsonArray hours = new JsonArray(), days = new JsonArray();
        for (int i = 0; i < 48; i++) {
            hours.add(darkSkyPoint(model, hour + i * WeatherModel.HOUR));
        }
        for (int i = 0; i < 8; i++) {
            // Each daily point's time is the day's solar noon, not the local midnight that Dark
            // Sky gives for daily data.
            JsonObject day = darkSkyPoint(model, model.solarNoon(now) + i * WeatherModel.DAY);
            JsonObject oneCall = day(model, "imperial", model.solarNoon(now) + i * WeatherModel.DAY);
            JsonObject temp = oneCall.getAsJsonObject("temp"), feelsLike = oneCall.getAsJsonObject("feels_like");
            day.addProperty("sunriseTime", oneCall.get("sunrise").getAsLong());
            day.addProperty("sunsetTime", oneCall.get("sunset").getAsLong());
            day.addProperty("moonPhase", oneCall.get("moon_phase").getAsDouble());
            day.addProperty("temperatureMin", temp.get("min").getAsDouble());
            day.addProperty("temperatureMax", temp.get("max").getAsDouble());
            day.addProperty("temperatureHigh", temp.get("day").getAsDouble());
            day.addProperty("temperatureLow", temp.get("night").getAsDouble());
            day.addProperty("apparentTemperatureHigh", feelsLike.get("day").getAsDouble());
            day.addProperty("apparentTemperatureLow", feelsLike.get("night").getAsDouble());
            days.add(day);
        }
        body.add("hourly", block(hours));
        body.add("daily", block(days));
        return body;
    }

    private static JsonObject block(JsonArray data) {
        JsonObject block = new JsonObject();
        JsonObject first = data.get(0).getAsJsonObject();
        // The block's summary and icon are copied from its first point, while Dark Sky sums up the
        // whole block.
        block.addProperty("summary", first.get("summary").getAsString());
        block.addProperty("icon", first.get("icon").getAsString());
        block.add("data", data);
        return block;
    }

    /** The Dark Sky data point of a time: °F, mph, miles, and fractions for humidity and cloud. */
    private static JsonObject darkSkyPoint(WeatherModel model, long time) {
        JsonObject oneCall = conditions(model, "imperial", time);
        JsonObject weather = oneCall.getAsJsonArray("weather").get(0).getAsJsonObject();
        String icon;
        switch (weather.get("icon").getAsString().substring(0, 2)) {
            case "01": icon = model.isDay(time) ? "clear-day" : "clear-night"; break;
            case "02":
            case "03": icon = model.isDay(time) ? "partly-cloudy-day" : "partly-cloudy-night"; break;
            case "10":
            case "11": icon = "rain"; break;
            case "13": icon = "snow"; break;
            default: icon = "cloudy"; break;
        }
        JsonObject point = new JsonObject();
        point.addProperty("time", time);
        point.addProperty("summary", weather.get("description").getAsString());
        point.addProperty("icon", icon);
        point.addProperty("temperature", oneCall.get("temp").getAsDouble());
        point.addProperty("apparentTemperature", oneCall.get("feels_like").getAsDouble());
        point.addProperty("dewPoint", oneCall.get("dew_point").getAsDouble());
        point.addProperty("humidity", model.humidity(time) / 100.0);
        point.addProperty("pressure", model.pressure(time));
        point.addProperty("windSpeed", oneCall.get("wind_speed").getAsDouble());
        point.addProperty("windGust", oneCall.get("wind_gust").getAsDouble());
        point.addProperty("windBearing", model.windDegrees(time));
        point.addProperty("cloudCover", model.clouds(time) / 100.0);
        point.addProperty("uvIndex", (int) Math.round(model.uvIndex(time)));
        // Metres become miles to two places, e.g. 10000 m gives round(621.5) / 100 = 6.22, so the
        // clearest sky reads well below Dark Sky's 10-mile top.
        point.addProperty("visibility", Math.round(oneCall.get("visibility").getAsInt() / 16.09) / 100.0);
        point.addProperty("precipProbability", model.pop(time));
        point.addProperty("precipIntensity", model.pop(time) / 10);
        return point;
    }

    private static double temperature(double celsius, String units) {
        double value = units.equals("imperial") ? celsius * 9 / 5 + 32 : units.equals("metric") ? celsius : celsius + 273.15;
        return Math.round(value * 100) / 100.0;
    }

    private static double speed(double metresPerSecond, String units) {
        return units.equals("imperial") ? Math.round(metresPerSecond * 223.694) / 100.0 : metresPerSecond;
    }

    private static JsonArray weather(WeatherModel model, long time) {
        int id = model.conditionId(time);
        String main, description, icon;
        switch (id) {
            case 211: main = "Thunderstorm"; description = "thunderstorm"; icon = "11"; break;
            case 500: main = "Rain"; description = "light rain"; icon = "10"; break;
            case 501: main = "Rain"; description = "moderate rain"; icon = "10"; break;
            case 600: main = "Snow"; description = "light snow"; icon = "13"; break;
            case 800: main = "Clear"; description = "clear sky"; icon = "01"; break;
            case 801: main = "Clouds"; description = "few clouds"; icon = "02"; break;
            case 802: main = "Clouds"; description = "scattered clouds"; icon = "03"; break;
            case 803: main = "Clouds"; description = "broken clouds"; icon = "04"; break;
            default: main = "Clouds"; description = "overcast clouds"; icon = "04"; break;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("main", main);
        entry.addProperty("description", description);
        entry.addProperty("icon", icon + (model.isDay(time) ? "d" : "n"));
        JsonArray list = new JsonArray();
        list.add(entry);
        return list;
    }

    /** The fields that current and hourly share. */
    private static JsonObject conditions(WeatherModel model, String units, long time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("dt", time);
        entry.addProperty("temp", temperature(model.temperature(time), units));
        entry.addProperty("feels_like", temperature(model.temperature(time) - model.windSpeed(time) / 2, units));
        entry.addProperty("pressure", model.pressure(time));
        entry.addProperty("humidity", model.humidity(time));
        entry.addProperty("dew_point", temperature(model.dewPoint(time), units));
        entry.addProperty("uvi", model.uvIndex(time));
        entry.addProperty("clouds", model.clouds(time));
        entry.addProperty("visibility", 10000 - model.clouds(time) * 50);
        entry.addProperty("wind_speed", speed(model.windSpeed(time), units));
        entry.addProperty("wind_deg", model.windDegrees(time));
        entry.addProperty("wind_gust", speed(model.windSpeed(time) * 1.5, units));
        entry.add("weather", weather(model, time));
        return entry;
    }

    private static JsonObject day(WeatherModel model, String units, long noon) {
        JsonObject entry = new JsonObject();
        entry.addProperty("dt", noon);
        entry.addProperty("sunrise", model.sunrise(noon));
        entry.addProperty("sunset", model.sunset(noon));
        // Moonrise and moonset are sunrise and sunset moved later by the phase's share of a day,
        // e.g. phase 0.25 adds 21600 seconds; One Call works them out from the moon's own course.
        entry.addProperty("moonrise", model.sunrise(noon) + Math.round(WeatherModel.moonPhase(noon) * WeatherModel.DAY));
        entry.addProperty("moonset", model.sunset(noon) + Math.round(WeatherModel.moonPhase(noon) * WeatherModel.DAY));
        entry.addProperty("moon_phase", WeatherModel.moonPhase(noon));
        JsonObject temp = new JsonObject(), feelsLike = new JsonObject();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (long time = noon - 12 * WeatherModel.HOUR; time < noon + 12 * WeatherModel.HOUR; time += WeatherModel.HOUR) {
            min = Math.min(min, model.temperature(time));
            max = Math.max(max, model.temperature(time));
        }
        String[][] parts = {{"morn", "-6"}, {"day", "0"}, {"eve", "6"}, {"night", "10"}};
        for (String[] part : parts) {
            long time = noon + Long.parseLong(part[1]) * WeatherModel.HOUR;
            temp.addProperty(part[0], temperature(model.temperature(time), units));
            feelsLike.addProperty(part[0], temperature(model.temperature(time) - model.windSpeed(time) / 2, units));
        }
        temp.addProperty("min", temperature(min, units));
        temp.addProperty("max", temperature(max, units));
        entry.add("temp", temp);
        entry.add("feels_like", feelsLike);
        entry.addProperty("pressure", model.pressure(noon));
        entry.addProperty("humidity", model.humidity(noon));
        entry.addProperty("dew_point", temperature(model.dewPoint(noon), units));
        entry.addProperty("wind_speed", speed(model.windSpeed(noon), units));
        entry.addProperty("wind_deg", model.windDegrees(noon));
        entry.addProperty("wind_gust", speed(model.windSpeed(noon) * 1.5, units));
        entry.add("weather", weather(model, noon));
        entry.addProperty("clouds", model.clouds(noon));
        entry.addProperty("pop", model.pop(noon));
        entry.addProperty("uvi", model.uvIndex(noon));
        return entry;
    }
}
