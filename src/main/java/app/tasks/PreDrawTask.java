/*
 * Runnable wrapper that passes run to the wrapped work and adds no behaviour of its own.
 */
package app.tasks;

/**
 * The work to run before the first draw of a view.
 */
public final class PreDrawTask implements Runnable {
    private final Runnable work;

    public PreDrawTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
