/*
 * Flow collector that keeps a Compose snapshot list of the presses and drags still in progress.
 * Each emitted Interaction goes through emit to updateInteractions, which adds start events and
 * removes the start that a matching end or cancel refers to. Because the list is snapshot state,
 * code reading it in composition sees each change. All three mode branches run the same code, so
 * mode does not alter the result.
 */
package com.velnozo.applock.utils;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionStateCollector implements FlowCollector {
    /**
     * Selects a switch branch; every branch is identical, so any int value behaves the same.
     */
    public final int mode;
    /**
     * The caller's list, stored by reference and mutated in place, so the caller sees every add
     * and remove.
     */
    public final SnapshotStateList interactions;

    public InteractionStateCollector(SnapshotStateList snapshotStateList, int i) {
        this.mode = i;
        this.interactions = snapshotStateList;
    }

    /**
     * Returns Unit without suspending; the continuation is not used.
     */
    public final Object updateInteractions(Interaction interaction, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                SnapshotStateList snapshotStateList = this.interactions;
                // A Press is added and later removed through getPress() on its Release or Cancel,
                // e.g. Press p gives [p], then Release(p) gives [].
                if (interaction instanceof PressInteraction.Press) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    // remove matches by equals; if the press was never added, the list is left
                    // unchanged.
                    snapshotStateList.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    snapshotStateList.remove(((PressInteraction.Cancel) interaction).getPress());
                } else if (interaction instanceof DragInteraction.Start) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    snapshotStateList.remove(((DragInteraction.Stop) interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    snapshotStateList.remove(((DragInteraction.Cancel) interaction).getStart());
                }
                return unit;
            // Same handling as case 0.
            case 1:
                SnapshotStateList snapshotStateList2 = this.interactions;
                if (interaction instanceof PressInteraction.Press) {
                    snapshotStateList2.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    snapshotStateList2.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    snapshotStateList2.remove(((PressInteraction.Cancel) interaction).getPress());
                } else if (interaction instanceof DragInteraction.Start) {
                    snapshotStateList2.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    snapshotStateList2.remove(((DragInteraction.Stop) interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    snapshotStateList2.remove(((DragInteraction.Cancel) interaction).getStart());
                }
                return unit;
            // Fallback for every other mode value, again with the same handling.
            default:
                SnapshotStateList snapshotStateList3 = this.interactions;
                if (interaction instanceof PressInteraction.Press) {
                    snapshotStateList3.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    snapshotStateList3.remove(((PressInteraction.Release) interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    snapshotStateList3.remove(((PressInteraction.Cancel) interaction).getPress());
                } else if (interaction instanceof DragInteraction.Start) {
                    snapshotStateList3.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    snapshotStateList3.remove(((DragInteraction.Stop) interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    snapshotStateList3.remove(((DragInteraction.Cancel) interaction).getStart());
                }
                return unit;
        }
    }

    /**
     * Casts each value to Interaction, so a flow emitting anything else fails with
     * ClassCastException; the result is Unit.INSTANCE on every branch.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                updateInteractions((Interaction) obj, continuation);
                return Unit.INSTANCE;
            case 1:
                updateInteractions((Interaction) obj, continuation);
                return Unit.INSTANCE;
            default:
                updateInteractions((Interaction) obj, continuation);
                return Unit.INSTANCE;
        }
    }
}
