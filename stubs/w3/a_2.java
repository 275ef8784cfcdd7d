// Stand-in for Firebase Analytics' internal single-thread executor (obfuscated name;
// com.google.firebase:firebase-analytics).
package w3;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 extends ThreadPoolExecutor {
    @SuppressWarnings("unchecked")
    public a_2(TimeUnit unit, BlockingQueue<?> queue) {
        super(0, 1, 30, unit, (BlockingQueue<Runnable>) queue);
    }
}
