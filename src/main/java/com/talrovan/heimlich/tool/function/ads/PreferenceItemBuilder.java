/*
 * Collects the fields of one preference entry and copies them into a new
 * PreferenceProto$PreferenceItem on each buildItem call. Callers set key, valueType, userOverride,
 * page and value first, and valueType picks which typed setter receives value. Building reads the
 * fields without changing them, so one builder can produce several items.
 */
package com.talrovan.heimlich.tool.function.ads;

import com.zenralix.mpsp.nano.PreferenceProto$IntArray;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceItem;
import com.zenralix.mpsp.nano.PreferenceProto$StringArray;
import com.zenralix.mpsp.nano.PreferenceProto$TimeInterval;

public final class PreferenceItemBuilder {
    public final int type;
    public String key;
    public int valueType;
    public boolean userOverride;
    public String page;
    public Object value;

    public PreferenceItemBuilder(int type) {
        this.type = type;
        // Every new builder starts on page_default until a caller assigns page.
        page = "page_default";
    }

    public final PreferenceProto$PreferenceItem buildItem() {
        // Both type branches build the same item, so type does not change the result.
        if (type == 0) return buildPreferenceItem();
        return buildPreferenceItem();
    }

    private PreferenceProto$PreferenceItem buildPreferenceItem() {
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.key = key;
        item.valueType = valueType;
        item.userOverride = userOverride;
        item.page = page;
        // value must hold the Java type its case casts to; for example, valueType 13 needs a Long,
        // and an Integer there throws ClassCastException. A valueType with no case leaves the item
        // without a typed value.
        switch (valueType) {
            case 12:
                item.setInt32Value((Integer) value);
                break;
            case 13:
                item.setInt64Value((Long) value);
                break;
            case 17:
                item.setFloatValue((Float) value);
                break;
            case 14:
                item.setDoubleValue((Double) value);
                break;
            case 15:
                item.setStringValue((String) value);
                break;
            case 11:
                item.setBoolValue((Boolean) value);
                break;
            case 16:
                item.setBytesValue((byte[]) value);
                break;
            case 31:
                item.setTimeIntervalValue((PreferenceProto$TimeInterval) value);
                break;
            case 32:
                item.setStringArrayValue((PreferenceProto$StringArray) value);
                break;
            case 33:
                item.setIntArrayValue((PreferenceProto$IntArray) value);
                break;
        }
        return item;
    }
}
