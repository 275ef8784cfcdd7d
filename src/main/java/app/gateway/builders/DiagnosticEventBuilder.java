/*
 * Assembles a DiagnosticEvent message. The setters for event type, custom type, time value and
 * timestamps each call copyOnWrite and then write one field. The int-tag and string-tag maps are
 * filled through put methods and read back through read-only views. The getters do not call
 * copyOnWrite because they never change the instance.
 */
package app.gateway.builders;

import com.google.protobuf.GeneratedMessageLite$Builder;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;
import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;
import gateway.v1.TimestampsOuterClass$Timestamps;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class DiagnosticEventBuilder extends GeneratedMessageLite$Builder implements DiagnosticEventOrBuilder {
    public DiagnosticEventBuilder() {
        super(DiagnosticEventRequestOuterClass$DiagnosticEvent.DEFAULT_INSTANCE);
    }

    public final Map getIntTags() {
        // The map is wrapped in an unmodifiable view, so a caller cannot change tags through the
        // result; every change must go through the put methods.
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getIntTagsMap());
    }

    public final Map getStringTags() {
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getStringTagsMap());
    }

    public final void putAllIntTags(Map map) {
        // putAll keeps existing tags and overwrites any tag whose key is also in the argument; an
        // empty map leaves the tags as they were.
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableIntTagsMap().putAll(map);
    }

    public final void putAllStringTags(Map map) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableStringTagsMap().putAll(map);
    }

    public final void putStringTag(String key, String value) {
        // A null value throws NullPointerException before copyOnWrite runs, so a failed call
        // leaves the builder unchanged; the key is not checked here.
        Objects.requireNonNull(value);
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableStringTagsMap().put(key, value);
    }

    public final void setCustomEventType(String customEventType) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setCustomEventType(customEventType);
    }

    public final void setEventType(DiagnosticEventRequestOuterClass$DiagnosticEventType diagnosticEventType) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setEventType(diagnosticEventType);
    }

    public final void setTimeValue(double d) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimeValue(d);
    }

    public final void setTimestamps(TimestampsOuterClass$Timestamps timestamps) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimestamps(timestamps);
    }
}
