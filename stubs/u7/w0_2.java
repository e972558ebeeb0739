package u7;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal of Google's measurement SDK: the flags that have been read.
 */
public final class w0_2 {
    public static final List<Object> a_4 = new ArrayList<>();
}
