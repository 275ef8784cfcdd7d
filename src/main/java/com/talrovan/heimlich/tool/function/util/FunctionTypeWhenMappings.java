/*
 * Builds, once at class load, a table from each FunctionType ordinal to a small case number, so
 * switch statements can branch on the enum.
 */
package com.talrovan.heimlich.tool.function.util;

import com.talrovan.heimlich.tool.function.base.FunctionType;

public abstract class FunctionTypeWhenMappings {
   public static final int[] $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType;

   static {
      // Sized by the current enum so every ordinal fits; any constant not assigned below keeps 0.
      int[] mapping = new int[FunctionType.values().length];
      // Each catch lets the table still build if that constant no longer exists.
      try {
         mapping[FunctionType.GARBAGE_CLEAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FLOW_MONITOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.TOOL_BOX.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_VIDEO.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.APPLICATION_LOCK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType = mapping;
   }
}
