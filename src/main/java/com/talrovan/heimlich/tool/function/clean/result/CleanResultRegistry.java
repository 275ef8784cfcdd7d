/*
 * Holds one shared, raw-typed list in a static field, so every caller reads and changes the same
 * list.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import java.util.ArrayList;

public abstract class CleanResultRegistry {

    public static final ArrayList items = new ArrayList();

}
