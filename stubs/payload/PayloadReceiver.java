// Stand-in for an ad SDK internal named by the copied SDK lambdas in app/tasks/MultiDispatchRunnable (default kind):
// payload.PayloadReceiver (obfuscated; its SDK is not served). It does nothing here.
package payload;

import java.io.Serializable;

public class PayloadReceiver {
    public static void receive(PayloadReceiver receiver, Serializable payload) {
    }
}
