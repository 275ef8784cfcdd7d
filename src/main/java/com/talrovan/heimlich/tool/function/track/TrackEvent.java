/*
 * Immutable event that pairs an int type code with an arbitrary payload object, both fixed at
 * construction.
 */
package com.talrovan.heimlich.tool.function.track;

import tracker.AdGarbageScanner;

public final class TrackEvent extends AdGarbageScanner {
   public final int type;

   public final Object payload;

   public TrackEvent(Object payload, int type) {
      super();
      this.type = type;
      this.payload = payload;
   }
}
