/*
 * Holds two manager page Compose lambdas, each created once at class load from its own Kt body
 * under a fixed key and marked untracked, so all callers share one instance.
 */
package com.talrovan.heimlich.tool.function.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ManagerPageLambdas {
   public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(593385534, false, ManagerPageComposableLambda1Kt.getManagerPageComposableLambda1());
   public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1330208652, false, ManagerPageComposableLambda2Kt.getManagerPageComposableLambda2());
}
