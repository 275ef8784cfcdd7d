package com.talrovan.heimlich.tool.function.recall.manager;

import java.util.List;

import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData;

import functions.ModifierMaterializer;
import functions.NodeUpdateBlock;

/**
 * Bundles everything needed to show a recall once its image load finishes. The callbacks receive
 * this object back along with launchCounter.
 */
public final class RecallLaunchData {
    public final RecallData data;
    public final LaunchStyle launchStyle;

    public final ActionConfig actionConfig;

    public final int launchCounter;

    public final List launchModes;

    public final ModifierMaterializer successCallback;

    public final NodeUpdateBlock errorCallback;


    public RecallLaunchData(
            RecallData recallData,
            LaunchStyle launchStyle,
            ActionConfig actionConfig,
            int i,
            List list,
            ModifierMaterializer callback,
            NodeUpdateBlock objIntRef) {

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
