/*
 * Visits a type and stores in the shared AtomicReference what it wraps: an array's component type,
 * or the result y_2.a derives from a type variable's bounds or a wildcard's upper bounds.
 */
package com.google.common.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

// Stores the component type (or bound) of the visited type in the shared reference.
public final class r_2 extends r.e_2 {
    public final AtomicReference<Type> c;

    @Override
    public final void h(Class cls) {
        // For a Class that is not an array, getComponentType() returns null, so null is stored.
        this.c.set(cls.getComponentType());
    }

    public r_2(AtomicReference<Type> atomicReference) {
        super(4);
        this.c = atomicReference;
    }

    @Override
    public final void i(GenericArrayType genericArrayType) {
        this.c.set(genericArrayType.getGenericComponentType());
    }

    @Override
    public final void k(TypeVariable typeVariable) {
        this.c.set(y_2.a(typeVariable.getBounds()));
    }

    @Override
    public final void l(WildcardType wildcardType) {
        this.c.set(y_2.a(wildcardType.getUpperBounds()));
    }
}
