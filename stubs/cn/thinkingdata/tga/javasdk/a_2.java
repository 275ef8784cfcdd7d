// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.tga.javasdk), whose obfuscated client the app names.
package cn.thinkingdata.tga.javasdk;

import binding.LinearBinding;

import cn.thinkingdata.tga.javasdk.exception.InvalidArgumentException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The analytics client: each call becomes a message {#type, #event_name, #time, properties} handed
 * to the consumer. A "#time" property sets the message time.
 */
public final class a_2 {
    private final LinearBinding consumer;

    public a_2(LinearBinding consumer) {
        this.consumer = consumer;
    }

    public void track(HashMap properties, String eventName) throws InvalidArgumentException {
        if (eventName == null || eventName.isEmpty()) {
            throw new InvalidArgumentException("The event name must be provided.");
        }
        send("track", eventName, properties);
    }

    public void userSet(HashMap properties) throws InvalidArgumentException {
        send("user_set", null, properties);
    }

    public void userSetOnce(HashMap properties) throws InvalidArgumentException {
        send("user_setOnce", null, properties);
    }

    private void send(String type, String eventName, HashMap properties) {
        HashMap<String, Object> props = new HashMap<>(properties);
        Object time = props.remove("#time");
        Map<String, Object> message = new HashMap<>();
        message.put("#type", type);
        if (eventName != null) {
            message.put("#event_name", eventName);
        }
        message.put("#time", time != null ? time : new Date());
        message.put("properties", props);
        consumer.add(message);
    }
}
