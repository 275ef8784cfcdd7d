package reflection;

import java.lang.reflect.Field;

/** An object, or a reflected field with its owner and current value. */
public final class ReflectionHolder {
    public Object value;
    public Object field;
    public Object target;
    public final int kind;

    public ReflectionHolder(Object value) {
        this.value = value;
        // Kind 0 with only a value: field and target stay null.
        this.kind = 0;
    }

    /** An empty holder (nothing found). */
    public ReflectionHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Only this constructor sets field and target; the other two leave them null.
     */
    public ReflectionHolder(Field field, int kind, Object target, Object value) {
        this.field = field;
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
