/*
 * Abstract base holding one activity class, which each subclass fixes in its constructor.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

public abstract class ActivityLink {

    public final Class activityClass;

    public ActivityLink(Class activityClass) {
        this.activityClass = activityClass;
    }

}
