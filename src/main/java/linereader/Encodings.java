/*
 * One shared charset constant; US-ASCII covers only byte values 0 to 127.
 */
package linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The encoding that the line reader reads: US-ASCII.
 */
public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
