package chartlabels;

import androidx.annotation.NonNull;

/**
 * Ad load errors are ignored; nothing on screen changes.
 */
public final class NoOpAdListener extends x5.c_2 {

    public NoOpAdListener() {}

    @Override
    public void c(@NonNull x5.h_2 adError) {
        // ignore
    }
}
