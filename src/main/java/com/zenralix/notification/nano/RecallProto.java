/*
 * Holds three nano protobuf messages and two shared helpers for repeated string fields.
 * NotificationRequest has no fields and only skips what it reads. NotificationResponse carries
 * repeated NotificationInfo at 1, repeated strings at 2 and an int64 ttl at 3. NotificationInfo
 * carries seven strings at fields 1 to 7, repeated strings at 8 and 9, repeated int32 modes at 10,
 * and strings at 11 and 12. The parsers append repeated values into lists seeded from the current
 * arrays and rebuild the arrays once reading stops.
 */
package com.zenralix.notification.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.ArrayList;

/** Recall-notification content messages of the backend's notification API. */
public final class RecallProto {
    /**
     * A private constructor, so the class serves only as a container for the nested classes and
     * helpers.
     */
    private RecallProto() {
    }

    /** Asks for the recall contents; the backend answers with a NotificationResponse. */
    public static final class NotificationRequest extends MessageNano {
        public NotificationRequest() {
            cachedSize = -1;
        }

        @Override
        public NotificationRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // With no size or write overrides, the message serializes to zero bytes through
                // the base class. On input, every field is skipped until the end or an end-group
                // tag.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** The recall contents, the ids already shown and how long (ttl) they may be cached. */
    public static final class NotificationResponse extends MessageNano {
        public NotificationInfo[] notifications;
        public String[] displayedIds;
        public long ttl;

        public NotificationResponse() {
            notifications = new NotificationInfo[0];
            // Arrays start empty rather than null so the loops in size, write and merge need no
            // null checks.
            displayedIds = WireFormatNano.EMPTY_STRING_ARRAY;
            ttl = 0L;
            cachedSize = -1;
        }

        public static NotificationResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NotificationResponse(), bytes);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped in both size and write, so they disappear on serialization.
            for (NotificationInfo info : notifications) {
                if (info != null) size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            // The helpers at the bottom of the file count and write each non-null id as its own
            // field 2 entry.
            size += stringsSize(2, displayedIds);
            // A ttl of zero is not sent, and a response without field 3 parses back to 0.
            if (ttl != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, ttl);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (NotificationInfo info : notifications) {
                if (info != null) output.writeMessage(1, info);
            }
            writeStrings(output, 2, displayedIds);
            if (ttl != 0L) output.writeInt64(3, ttl);
            super.writeTo(output);
        }

        @Override
        public NotificationResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Seeding from the current arrays makes a second merge append. Parsing two buffers of
            // two notifications each into one object yields four.
            ArrayList<NotificationInfo> infos = new ArrayList<>(java.util.Arrays.asList(notifications));
            ArrayList<String> ids = new ArrayList<>(java.util.Arrays.asList(displayedIds));
            while (true) {
                int tag = input.readTag();
                // Tags 10 and 18 are fields 1 and 2, length-delimited, and 24 is field 3 as a
                // varint. A ttl seen twice keeps the last value.
                if (tag == 0) break;
                if (tag == 10) {
                    // Each tag-10 entry gets a fresh object, so repeated entries stay separate
                    // instead of merging into one.
                    NotificationInfo info = new NotificationInfo();
                    input.readMessage(info);
                    infos.add(info);
                } else if (tag == 18) {
                    ids.add(input.readString());
                } else if (tag == 24) {
                    ttl = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // An end-group tag leaves the loop, but the arrays are still rebuilt below, so
                    // entries read so far are kept.
                    break;
                }
            }
            notifications = infos.toArray(new NotificationInfo[0]);
            displayedIds = ids.toArray(new String[0]);
            return this;
        }
    }

    /** One recall content: texts, icon, templates, display modes, the action it opens and its scene. */
    public static final class NotificationInfo extends MessageNano {
        public String contentId;
        public String scene;
        public String title;
        public String content;
        public String positiveBtn;
        public String negativeBtn;
        public String iconUrl;
        public String[] notificationTemplate;
        public String[] dialogTemplate;
        public int[] mode;
        public String action;
        public String language;

        public NotificationInfo() {
            // Every string starts empty and every array starts as a shared empty one, so a fresh
            // object can be sized, written and merged.
            contentId = scene = title = content = positiveBtn = negativeBtn = iconUrl = action = language = "";
            notificationTemplate = dialogTemplate = WireFormatNano.EMPTY_STRING_ARRAY;
            mode = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
        }

        /**
         * Orders the seven plain strings so that index i maps to field i + 1. Size and write both
         * rely on this order matching tags 10 to 58 in mergeFrom.
         */
        private String[] texts() {
            return new String[]{contentId, scene, title, content, positiveBtn, negativeBtn, iconUrl};
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            String[] texts = texts();
            // Unlike the response's scalar field, each of these strings is counted even when
            // empty, at two bytes for an empty one.
            for (int i = 0; i < texts.length; i++) {
                size += CodedOutputByteBufferNano.computeStringSize(i + 1, texts[i]);
            }
            size += stringsSize(8, notificationTemplate) + stringsSize(9, dialogTemplate);
            // Modes are sized unpacked, with one tag per value, to match writeTo. Mode {1, 2} adds
            // 4 bytes, and a single negative mode adds 11.
            for (int m : mode) size += CodedOutputByteBufferNano.computeInt32Size(10, m);
            return size + CodedOutputByteBufferNano.computeStringSize(11, action)
                    + CodedOutputByteBufferNano.computeStringSize(12, language);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            String[] texts = texts();
            for (int i = 0; i < texts.length; i++) {
                output.writeString(i + 1, texts[i]);
            }
            writeStrings(output, 8, notificationTemplate);
            writeStrings(output, 9, dialogTemplate);
            // Modes are written unpacked under tag 80, while mergeFrom accepts both the unpacked
            // and the packed form.
            for (int m : mode) output.writeInt32(10, m);
            output.writeString(11, action);
            output.writeString(12, language);
            super.writeTo(output);
        }

        @Override
        public NotificationInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // As in the response, these lists start from the current arrays, so a repeated merge
            // appends.
            ArrayList<String> notificationTemplates = new ArrayList<>(java.util.Arrays.asList(notificationTemplate));
            ArrayList<String> dialogTemplates = new ArrayList<>(java.util.Arrays.asList(dialogTemplate));
            // Modes go into a boxed list because their count is not known until reading stops.
            ArrayList<Integer> modes = new ArrayList<>();
            for (int m : mode) modes.add(m);
            loop:
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: break loop;
                    case 10: contentId = input.readString(); break;
                    case 18: scene = input.readString(); break;
                    case 26: title = input.readString(); break;
                    case 34: content = input.readString(); break;
                    case 42: positiveBtn = input.readString(); break;
                    case 50: negativeBtn = input.readString(); break;
                    case 58: iconUrl = input.readString(); break;
                    case 66: notificationTemplates.add(input.readString()); break;
                    case 74: dialogTemplates.add(input.readString()); break;
                    case 80: modes.add(input.readInt32()); break;
                    // Tag 82 is field 10 in packed form: a length prefix, then varints back to
                    // back. pushLimit confines reading to that length, so tag 82, length 2, then
                    // values 1 and 2 add modes 1 and 2.
                    case 82: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) modes.add(input.readInt32());
                        // Restores the enclosing limit so the rest of this message can be read.
                        input.popLimit(limit);
                        break;
                    }
                    case 90: action = input.readString(); break;
                    case 98: language = input.readString(); break;
                    default:
                        // Unknown fields are skipped. An end-group tag ends the loop, and the
                        // lists still become arrays below.
                        if (!WireFormatNano.parseUnknownField(input, tag)) break loop;
                }
            }
            notificationTemplate = notificationTemplates.toArray(new String[0]);
            dialogTemplate = dialogTemplates.toArray(new String[0]);
            // Unboxes into a new int array. The list holds only values from readInt32, so it
            // contains no nulls.
            mode = new int[modes.size()];
            for (int i = 0; i < mode.length; i++) mode[i] = modes.get(i);
            return this;
        }
    }

    /**
     * Shared by both messages. Null entries are neither counted here nor written by writeStrings,
     * which keeps the cached size equal to the bytes written.
     */
    static int stringsSize(int field, String[] values) {
        int size = 0;
        for (String value : values) {
            if (value != null) size += CodedOutputByteBufferNano.computeStringSize(field, value);
        }
        return size;
    }

    /**
     * Must skip exactly the same entries as stringsSize, or an enclosing message's length prefix
     * will disagree with its content.
     */
    static void writeStrings(CodedOutputByteBufferNano output, int field, String[] values) throws IOException {
        for (String value : values) {
            if (value != null) output.writeString(field, value);
        }
    }
}
