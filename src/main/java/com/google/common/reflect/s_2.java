/*
 * Fills several unrelated callback and factory roles in one class, with the kind in field a
 * choosing behaviour where roles differ. n() builds a v_2 per kind, partly from entries looked up
 * on the d0_2 factory; h() points a MediaMetadataRetriever at a file descriptor per kind; g()
 * builds a profile from a JSON object and hands it to com.facebook.y_2; O() turns a resource's
 * byte buffer into a byte-array resource.
 */
package com.google.common.reflect;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.velnozo.applock.CommonHelpers;
import com.bumptech.glide.load.engine.i0_2;
import com.bumptech.glide.load.engine.j0_2;
import com.bumptech.glide.load.resource.bitmap.c0_2;
import com.facebook.FacebookException;

import h0.d0_2;
import h0.g0_2;
import h0.l0_2;
import h0.v_2;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class s_2 implements o.b, u0.c, g0.c, h0.w_2, c0_2, m0.b, n0.f_2, com.facebook.internal.x_2 {
    /**
     * Kind code fixed by the constructors; n() and h() branch on it, and the other methods ignore
     * it.
     */
    public int a;

    @Override
    public final float f() {
        return 0.0f;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean e(float f) {
        return false;
    }

    public s_2(Object obj) {
        this(8);
    }

    public s_2(CommonHelpers helpers) {
        this(19);
    }

    public s_2(int i) {
        this.a = i;
    }

    // Kinds without a setup of their own fall back to kind 2.
    public s_2(int i, int ignored) {
        // Example: s_2(12, x) gets kind 2 while s_2(25, x) keeps 25; the second argument is never
        // read.
        this(i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 9 || i == 10 || i == 11 || i == 25 || i == 26 || i == 27 ? i : 2);
    }

    @Override
    public final void i(FacebookException facebookException) {
        Parcelable.Creator<com.facebook.w_2> creator = com.facebook.w_2.CREATOR;
        Objects.toString(facebookException);
    }

    @Override
    public final void g(JSONObject jSONObject) {
        String id = jSONObject.optString("id");
        if (id != null) {
            String link = jSONObject.optString("link");
            com.facebook.w_2 profile = new com.facebook.w_2(id, jSONObject.optString("first_name"), jSONObject.optString("middle_name"), jSONObject.optString("last_name"), jSONObject.optString("name"), link != null ? Uri.parse(link) : null);
            com.facebook.y_2.d().e(profile, true);
        }
    }

    @Override
    public final v_2 n(d0_2 factory) {
        switch (this.a) {
            case 15:
                return new h0.f_2(new s.a_2(this, 5), 0);
            case 16:
                return new h0.h_2(0);
            case 17:
                // Kind 17 asks the factory, via b(), for the entry keyed by Uri and
                // AssetFileDescriptor and wraps it in a g0_2.
                return new g0_2(factory.b(Uri.class, AssetFileDescriptor.class), 0);
            default:
                // Every kind except 15, 16 and 17, including 2, takes the factory's entry keyed by
                // h0.l and InputStream.
                return new l0_2(factory.b(h0.l.class, InputStream.class));
        }
    }

    @Override
    public final Object a() {
        return new i0_2();
    }

    @Override
    public final x.a_2 d() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean b(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final float j() {
        return 1.0f;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void h(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        switch (this.a) {
            case 19:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                // Kind 19 passes the descriptor's start offset and length so the retriever reads
                // only that slice, not the whole underlying file.
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    // Uses the backing array when it spans the whole buffer, otherwise copies the bytes.
    @Override
    public final j0_2 O(j0_2 resource, d0.h_2 options) {
        ByteBuffer asReadOnlyBuffer = ((c0.e_2) ((l0.c) resource.get()).a.a.a).d.asReadOnlyBuffer();
        AtomicReference bufferRef = t0.b.a;
        t0.a_2 safeArray;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            safeArray = new t0.a_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bArr;
        // Example: an array of length 100 with offset 0 and limit 100 is handed over directly;
        // offset 4 or limit 60 forces a copy.
        if (safeArray != null && safeArray.b == 0 && safeArray.c == ((byte[]) safeArray.d).length) {
            bArr = asReadOnlyBuffer.array();
        } else {
            ByteBuffer copy = asReadOnlyBuffer.asReadOnlyBuffer();
            bArr = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bArr);
        }
        return new com.bumptech.glide.load.resource.bitmap.y_2(bArr);
    }
}
