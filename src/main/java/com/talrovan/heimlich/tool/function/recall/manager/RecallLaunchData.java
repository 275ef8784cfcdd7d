/*
 * Bundles what is needed to finish a recall launch once its icon has loaded: the data, launch
 * style, config, launch counter, allowed modes, and the two callbacks that RecallImageListener
 * invokes. All fields are final and are set only in the constructor.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import java.util.List;

import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecallLaunchData {
    public final RecallData data;
    public final LaunchStyle launchStyle;

    public final ActionConfig actionConfig;

    public final int launchCounter;

    public final List launchModes;

    /**
     * Called with this object, the loaded drawable and the launch counter.
     */
    public final Function3 successCallback;

    /**
     * Called with this object and the launch counter when the load fails or is cancelled.
     */
    public final Function2 errorCallback;


    public RecallLaunchData(
            RecallData recallData,
            LaunchStyle launchStyle,
            ActionConfig actionConfig,
            int i,
            List list,
            Function3 callback,
            Function2 objIntRef) {

        super();

        this.data = recallData;
        this.launchStyle = launchStyle;
        this.actionConfig = actionConfig;
        this.launchCounter = i;
        this.launchModes = list;
        this.successCallback = callback;
        this.errorCallback = objIntRef;
    }
}
