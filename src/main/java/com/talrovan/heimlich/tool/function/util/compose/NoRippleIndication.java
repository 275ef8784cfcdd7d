/*
 * Indication that hands every caller the one shared NoIndicationInstance, whatever the interaction
 * source, so nothing is created or remembered per element; use the single INSTANCE.
 */
package com.talrovan.heimlich.tool.function.util.compose;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import indication.NoIndicationInstance;

public final class NoRippleIndication implements Indication {
   public static final NoRippleIndication INSTANCE = new NoRippleIndication();

   @Override
   public final IndicationInstance rememberUpdatedInstance(InteractionSource interactionSource, Composer composer, int changed) {
      // Checks the source, opens the replaceable group and tells whether tracing is on
      if (androidx.compose.material.a_2.y(interactionSource, "interactionSource", composer, -1548894230)) {
         // Trace start and end are emitted only while tracing is on, which keeps the pair
         // balanced.
         ComposerKt.traceEventStart(-1548894230, changed, -1, "com.talrovan.heimlich.tool.function.util.compose.NoIndication.rememberUpdatedInstance (Composable.kt:153)");
      }

      NoIndicationInstance instance = NoIndicationInstance.INSTANCE;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the group opened by the check above; leaving it open would unbalance the composer's
      // group stack.
      composer.endReplaceableGroup();
      return instance;
   }
}
