package androidx.compose.foundation.gestures.snapping;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talrovan.heimlich.tool.function.fcm.FcmTokenUploader;

/** Kind 1: the token fetched once a network is back is sent on as the high-priority request. */
public final class a_2 implements OnCompleteListener<String> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        // A failed fetch sends nothing; no retry or report is made here.
        if (task.isSuccessful()) {
            FcmTokenUploader.sendFcmMessageWhenConnected(task.getResult());
        }
    }
}
