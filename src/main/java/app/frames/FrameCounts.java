/*
 * Immutable holder for three frame tallies; nothing here checks that the slow or frozen counts
 * stay within the total.
 */
package app.frames;

/**
 * The frames a screen drew while it was shown: all of them, the slow ones and the frozen ones.
 */
public final class FrameCounts {
    public final int totalFrames;
    public final int slowFrames;
    public final int frozenFrames;

    public FrameCounts(int totalFrames, int slowFrames, int frozenFrames) {
        this.totalFrames = totalFrames;
        this.slowFrames = slowFrames;
        this.frozenFrames = frozenFrames;
    }
}
