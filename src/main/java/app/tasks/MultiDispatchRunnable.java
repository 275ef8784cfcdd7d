/*
 * Packs many unrelated deferred calls into one Runnable type: the constructor stores an int kind
 * plus an untyped target and argument, and run casts both to the types that kind expects before
 * calling one static method. Whoever creates the task must pair each kind with objects of matching
 * runtime types, because nothing checks them until run executes. Kinds 0 to 28 each have their own
 * case and every other value falls to PayloadReceiver.receive.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.WindowInsets;

import callbacks.CallbackOwner;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.bc;
import com.inmobi.media.c5_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.i7_2;
import com.inmobi.media.i8_2;
import com.inmobi.media.j8_2;
import com.inmobi.media.la;
import com.inmobi.media.m3_2;
import com.inmobi.media.m6;
import com.inmobi.media.o8_2;
import com.inmobi.media.ob;
import com.inmobi.media.q7_2;
import com.inmobi.media.ra;
import com.inmobi.media.s8_2;
import com.inmobi.media.sb;
import com.inmobi.media.t1_2;
import com.inmobi.media.ta;
import com.inmobi.media.u1_2;
import com.inmobi.media.v5_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.yc;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityAdsSDK;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.VungleError;
import com.vungle.ads.e0_2;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import payload.PayloadReceiver;
import tracking.Tracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public final class MultiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        Object arg = this.argument;
        Object tgt = this.target;
        // A mismatched pairing, say kind 8 with a target that is not an la, throws
        // ClassCastException inside run, while a null target or argument passes its cast
        // unchanged.
        switch (kind) {
            // Kinds 0 through 4 all call static methods on the e_2 controller, each with a
            // different argument type: byte array, AdMetaInfo, banner a_2, sb or String.
            case 0: com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) tgt, (byte[]) arg); return;
            case 1: com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2) tgt, (AdMetaInfo) arg); return;
            case 2: com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) tgt, (com.inmobi.ads.banner.a_2) arg); return;
            case 3: com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) tgt, (sb) arg); return;
            case 4: com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2) tgt, (String) arg); return;
            case 5: bc.a((bc) tgt, arg); return;
            case 6: f2_2.a((d2_2) tgt, (c5_2) arg); return;
            case 7: i7_2.a((i7_2) tgt, (yc) arg); return;
            case 8: la.a((la) tgt, (String) arg); return;
            // Here the target slot holds a WindowInsets and the argument slot a Context, so the
            // target is not always the object whose class supplies the method.
            case 9: m3_2.a((WindowInsets) tgt, (Context) arg); return;
            case 10: m6.a((m6) tgt, (Context) arg); return;
            case 11: ob.b((String) tgt, (Map) arg); return;
            // The target stays uncast and is passed first, with the q7_2 instance taken from the
            // argument slot.
            case 12: q7_2.a(tgt, (q7_2) arg); return;
            case 13: ra.a((ra) tgt, (ta) arg); return;
            case 14: s8_2.a((i8_2) tgt, (j8_2) arg); return;
            case 15: t1_2.a((t1_2) tgt, (u1_2) arg); return;
            case 16: v5_2.a((v5_2) tgt, (o8_2) arg); return;
            case 17: x0_2.b((com.inmobi.media.f_2) tgt, (String) arg); return;
            case 18: InMobiSdk.c((SdkInitializationListener) tgt, (String) arg); return;
            case 19: {
                FileDataProvider provider = (FileDataProvider) tgt;
                ArrayList mediaList = (ArrayList) arg;
                // Kotlin's checkNotNullParameter throws if the value is null, so a null provider
                // or list ends the task before saving or decrementing.
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(mediaList, "$curMedia");
                // Save failures are ignored; the active scan count is decremented either way.
                try { provider.saveMediaList(mediaList); } catch (Exception e) { }
                // The counter drops by one each time this case runs, and Tracker.report receives
                // the new value; with two scans active, finishing one reports 1.
                Tracker.report(provider.activeScanCount.decrementAndGet());
                return;
            }
            case 20: {
                CallbackOwner owner = (CallbackOwner) tgt;
                // This case reads CallbackOwner.state into a local and null-checks the owner; with
                // a non-null owner it returns without making any other call.
                int unused = CallbackOwner.state;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return;
            }
            case 21: UnityAdsSDK.a((IUnityAdsTokenListener) tgt, (String) arg); return;
            case 22: BiddingBaseManager.b((BiddingBaseManager) tgt, (String) arg); return;
            case 23: BiddingBaseManager.c((BiddingBaseManager) tgt, (BiddingSignals) arg); return;
            case 24: ShowOperationState.a((ShowOperationState) tgt, (UnityAds.UnityAdsShowCompletionState) arg); return;
            case 25: ShowOperationState.b((ShowOperationState) tgt, (String) arg); return;
            // The target slot carries a boxed Integer here rather than an object that owns the
            // method.
            case 26: Store.a((Integer) tgt, (String) arg); return;
            case 27: VungleInitializer.a((e0_2) tgt, (VungleError) arg); return;
            case 28: BaseAdLoader.a((BaseAdLoader) tgt, (com.vungle.ads.internal.load.a_2) arg); return;
            // Any kind outside 0 to 28, including negatives, ends here, so the two slots must hold
            // a PayloadReceiver and a Serializable or the casts throw.
            default: PayloadReceiver.receive((PayloadReceiver) tgt, (Serializable) arg); return;
        }
    }
}
