// Stand-in for Firebase Messaging's topic-subscription lambda (subscribeToTopic's SuccessContinuation, under its
// obfuscated name; com.google.firebase:firebase-messaging). Kinds 1 and 2 both subscribe to the topic.
package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class a_2 implements SuccessContinuation<FirebaseMessaging.TopicsSubscriber, Void> {
    private final String topic;
    private final int kind;

    public a_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(FirebaseMessaging.TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
