/*
 * Creates threads that all share one name and one daemon setting.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    @Override
    public Thread newThread(Runnable r) {
        // No counter is added, so every thread from this factory has exactly the same name.
        Thread thread = new Thread(r, this.name);

        // Must be set before the thread starts; daemon threads do not keep the JVM running.
        thread.setDaemon(this.daemon);

        return thread;
    }

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
