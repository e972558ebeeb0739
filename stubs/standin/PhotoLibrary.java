package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The stand-in server's photo collection: 30 photos of weather subjects, each with its own colour,
 * photographer and image file, in Unsplash's JSON shape.
 */
final class PhotoLibrary {
    static final int SIZE = 30;
    private static final String[] SUBJECTS = {"rain", "snow", "sun", "clouds", "storm", "fog"};

    private final String base;

    PhotoLibrary(String base) {
        this.base = base;
    }

    /** The photos numbered first to last (1-based, last excluded) that match the query, or all. */
    List<Integer> find(String query) {
        List<Integer> found = new ArrayList<>();
        for (int n = 1; n <= SIZE; n++) {
            if (query == null || description(n).contains(query.toLowerCase(Locale.ROOT))) {
                found.add(n);
            }
        }
        return found;
    }

    /** One page of photos: page 1 holds the first perPage of them. */
    JsonArray page(List<Integer> photos, int page, int perPage) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(photos.size(), page * perPage); i++) {
            items.add(photo(photos.get(i)));
        }
        return items;
    }

    static String description(int n) {
        return SUBJECTS[n % SUBJECTS.length] + " over the hills";
    }

    static int color(int n) {
        return java.awt.Color.HSBtoRGB(n / (float) SIZE, 0.45f, 0.75f) & 0xFFFFFF;
    }

    JsonObject photo(int n) {
        String file = base + "photos/photo-" + n + ".png";
        JsonObject urls = new JsonObject();
        for (String size : new String[]{"raw", "full", "regular", "small", "thumb"}) {
            // Every size names the same file, and the /photos/ handler reads only the number, so
            // each size returns the one image, where Unsplash serves each size scaled differently.
            urls.addProperty(size, file + "?size=" + size);
        }
        int photographer = n % 5 + 1;
        JsonObject userLinks = new JsonObject();
        userLinks.addProperty("self", base + "users/user" + photographer);
        userLinks.addProperty("html", base + "@user" + photographer);
        userLinks.addProperty("photos", base + "users/user" + photographer + "/photos");
        JsonObject user = new JsonObject();
        user.addProperty("id", "user" + photographer);
        user.addProperty("username", "user" + photographer);
        user.addProperty("name", "Photographer " + photographer);
        user.addProperty("total_photos", SIZE / 5);
        user.add("links", userLinks);
        JsonObject links = new JsonObject();
        links.addProperty("self", base + "photos/photo-" + n);
        links.addProperty("html", base + "photos/photo-" + n);
        links.addProperty("download", file);
        // Nothing answers at download_location, since the /photos/ handler reads only paths ending
        // in photo-N.png; Unsplash counts a download when it is called.
        links.addProperty("download_location", base + "photos/photo-" + n + "/download");
        JsonObject photo = new JsonObject();
        photo.addProperty("id", "photo-" + n);
        photo.addProperty("created_at", String.format(Locale.ROOT, "2024-01-%02dT08:00:00Z", n));
        // Unsplash reports the image's real size; here 4000 by 6000 is fixed, while image() draws
        // every photo at 120 by 180.
        photo.addProperty("width", 4000);
        photo.addProperty("height", 6000);
        photo.addProperty("color", String.format(Locale.ROOT, "#%06X", color(n)));
        photo.addProperty("likes", n * 7);
        photo.addProperty("description", description(n));
        photo.add("urls", urls);
        photo.add("links", links);
        photo.add("user", user);
        return photo;
    }

    /** The image of photo n: a PNG filled with its colour. */
    static byte[] image(int n) {
        int width = 120, height = 180, rgb = color(n);
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
