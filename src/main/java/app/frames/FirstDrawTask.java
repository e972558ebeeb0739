/*
 * Wraps a Runnable and passes run straight through to it; a null work only fails once run is
 * called.
 */
package app.frames;

/**
 * The work to run at the first draw of a view.
 */
public final class FirstDrawTask implements Runnable {
    private final Runnable work;

    public FirstDrawTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
