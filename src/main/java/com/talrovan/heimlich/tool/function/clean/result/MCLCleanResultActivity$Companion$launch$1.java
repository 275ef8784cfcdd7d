/*
 * A callback object that carries the arguments of one result-page launch and, when invoked, starts
 * the result activity through CleanResultLauncher with them, then runs launchCallBack and returns
 * Unit.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import androidx.fragment.app.FragmentActivity;

import com.talrovan.heimlich.tool.function.base.FunctionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the finish ad: opens the result screen, then the launch callback.
 */
public final class MCLCleanResultActivity$Companion$launch$1 implements Function0<Unit> {
    /**
     * All seven values are captured at construction and are final, so each invoke uses the same
     * ones.
     */
    private final FragmentActivity activity;
    private final FunctionType functionType;
    private final CleanHeader headerData;
    private final boolean isFromRecall;
    private final boolean isRecommendFromClean;
    private final int resultStep;
    private final Function0 launchCallBack;

    public MCLCleanResultActivity$Companion$launch$1(FragmentActivity activity, FunctionType functionType, CleanHeader headerData,
            boolean isFromRecall, boolean isRecommendFromClean, int resultStep, Function0 launchCallBack) {
        this.activity = activity;
        this.functionType = functionType;
        this.headerData = headerData;
        this.isFromRecall = isFromRecall;
        this.isRecommendFromClean = isRecommendFromClean;
        this.resultStep = resultStep;
        this.launchCallBack = launchCallBack;
    }

    @Override
    public Unit invoke() {
        // The result page is requested before launchCallBack runs, so anything the callback does,
        // such as closing the current screen, happens after the start call.
        CleanResultLauncher.startResultActivity(activity, functionType, headerData, isFromRecall, isRecommendFromClean, resultStep);
        launchCallBack.invoke();
        return Unit.INSTANCE;
    }
}
