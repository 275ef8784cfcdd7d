package locks;

import com.google.common.reflect.w_2;

import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A held lock on a lock file (w_2), shared or exclusive, for the threads of this process and for other
 * processes (through the file). release() lets it go.
 */
public final class LockHandle {
    /**
     * Keyed weakly by the lock file object, so an entry lives only while that object is reachable.
     */
    private static final Map<w_2, ReentrantReadWriteLock> LOCKS = new WeakHashMap<>();
    private final Lock local;
    private FileLock fileLock;

    public LockHandle(w_2 lock, boolean shared, int kind) {
        ReentrantReadWriteLock threads;
        synchronized (LOCKS) {
            threads = LOCKS.get(lock);
            if (threads == null) {
                threads = new ReentrantReadWriteLock();
                LOCKS.put(lock, threads);
            }
        }
        this.local = shared ? threads.readLock() : threads.writeLock();
        // Taken before the file lock because file locks are held per process: a second overlapping
        // lock from this JVM throws instead of waiting.
        this.local.lock();
        try {
            if (lock.d != null) {
                this.fileLock = ((FileChannel) lock.d).lock(0L, Long.MAX_VALUE, shared);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call this once, on the thread that made the handle; the write lock cannot be released from
     * another thread.
     */
    public void release() {
        try {
            if (this.fileLock != null) {
                this.fileLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.local.unlock();
    }
}
