/*
 * Second ad-related Compose State marker interface with no members of its own.
 */
package com.talrovan.heimlich.tool.function.ads.compose;

import androidx.compose.runtime.State;

public interface AdStateSnapshot extends State {}
