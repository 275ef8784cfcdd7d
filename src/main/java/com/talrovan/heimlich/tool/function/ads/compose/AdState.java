/*
 * Marker interface for an ad-related Compose State, adding no members.
 */
package com.talrovan.heimlich.tool.function.ads.compose;

import androidx.compose.runtime.State;

public interface AdState extends State {}
