/*
 * A Flow whose collect behaviour is picked by kind. Kinds 0 and 1 collect the source Flow through
 * FilterMatchCollector or FilterMismatchCollector wrapped around the downstream collector, and any
 * other kind emits source itself as a single value.
 */
package com.talrovan.heimlich.tool;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlowCollector implements Flow {
    public final int kind;
    public final Object source;

    public SwitchingFlowCollector(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object collect = ((Flow) this.source).collect(new FilterMatchCollector(collector), continuation);
                // Returning COROUTINE_SUSPENDED tells the caller that the work is suspended and
                // will resume through continuation; any other result means it finished, and it is
                // reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : obj;
            case 1:
                Object collect2 = ((Flow) this.source).collect(new FilterMismatchCollector(collector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : obj;
            default:
                Object emit = collector.emit(this.source, continuation);
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : obj;
        }
    }
}
