package com.google.common.reflect;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.v_2;
import com.google.firebase.installations.remote.TokenResult$ResponseCode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;

import z6.AppGlobals;

/**
 * Field a records which constructor built the instance, and it decides how b, c and d are read.
 * The kinds are 0 for a type variable, 2 for preferences, 3 for a runnable chain entry, 4 for the
 * continuation in then(), 5 for an HTTP GET, 7 for a file and 8 for a method set.
 */
public final class w_2 implements SuccessContinuation {
    public int a;

    public Object b;

    public Object c;

    public Object d;

    /**
     * The continuation in then() reads d as its target, b as the executor, and c as the string
     * passed on when target.e is set.
     */
    public w_2(Object obj, Executor executor, String str) {
        a = 4;
        this.d = obj;
        this.b = executor;
        this.c = str;
    }

    public w_2(Runnable runnable, Executor executor, w_2 next) {
        a = 3;
        this.b = runnable;
        this.c = executor;
        this.d = next;
    }

    public w_2(String str, HashMap hashMap) {
        a = 5;
        this.c = str;
        // b holds the query parameters. d starts empty, and each entry in it is sent as a request
        // header.
        this.b = hashMap;
        this.d = new HashMap();
    }

    public w_2(SharedPreferences sharedPreferences, j3.e_2 strategy) {
        a = 2;
        this.b = sharedPreferences;
        this.c = strategy;
    }

    public w_2(int i) {
        this.a = i;
        // Kind 6 leaves b, c and d null. Any other value is replaced by kind 2.
        if (i != 6) {
            HashSet hashSet = com.facebook.l.a;
            AppGlobals.g0();
            // Ends in the same state as the SharedPreferences constructor.
            this.b = com.facebook.l.h.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
            this.c = new j3.e_2(28);
            this.a = 2;
        }
    }

    public w_2(File file) {
        a = 7;
        this.b = file;
        // If the file cannot be opened the handles stay unset.
        try {
            // Mode "rw" creates the file if it does not exist.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            this.c = randomAccessFile;
            this.d = randomAccessFile.getChannel();
        } catch (Throwable unused) {
        }
    }

    public w_2(w8.j_2 argumentRange, Method[] methodArr, Method method) {
        a = 8;
        com.bumptech.glide.d_2.l(argumentRange, "argumentRange");
        this.b = argumentRange;
        this.c = methodArr;
        this.d = method;
    }

    // Sends a GET request and returns the response code together with the body, if any.
    public final com.google.gson.internal.b d() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String url = c((String) this.c, (Map) this.b);
            Log.isLoggable("FirebaseCrashlytics", 2);
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 10 seconds each.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            // Headers must be added before connect(), because setting them afterwards throws
            // IllegalStateException.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.d).entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For a status of 400 or above, getInputStream throws, so the caller gets the
            // exception and never sees the code.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                // The body is always decoded as UTF-8, whatever charset the response declares.
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] cArr = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = reader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    sb.append(cArr, 0, read);
                }
                body = sb.toString();
            }
        } catch (Throwable e) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw e;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new com.google.gson.internal.b(responseCode, body);
    }

    // Appends the parameters as a query string to the given URL.
    public static String c(String str, Map map) {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        // An empty map makes next() throw NoSuchElementException, so at least one parameter is
        // required.
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        // Keys and values are appended as given, without encoding. A null value becomes empty, so
        // {a=null} gives "a=".
        sb.append(entry.getValue() != null ? (String) entry.getValue() : "");
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            sb.append("&" + ((String) nextEntry.getKey()) + "=");
            sb.append(nextEntry.getValue() != null ? (String) nextEntry.getValue() : "");
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sb.toString());
        String params = stringBuilder.toString();
        if (params.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            // An "&" is prepended only when the URL already has a query and does not already end
            // with "&".
            if (!str.endsWith("&")) {
                params = "&".concat(params);
            }
            return androidx.compose.material.a_2.l(str, params);
        }
        return androidx.compose.material.a_2.n(str, "?", params);
    }

    // For type variables: equal by name and declaration, or, for proxies, also by bounds.
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        switch (this.a) {
            case 0:
                if (!u_2.a) {
                    if (!(obj instanceof TypeVariable)) {
                        return false;
                    }
                    TypeVariable typeVariable = (TypeVariable) obj;
                    // Bounds are not compared on this path.
                    if (!((String) this.c).equals(typeVariable.getName()) || !((GenericDeclaration) this.b).equals(typeVariable.getGenericDeclaration())) {
                        equal = false;
                    }
                    return equal;
                } else if (obj == null || !Proxy.isProxyClass(obj.getClass()) || !(Proxy.getInvocationHandler(obj) instanceof x_2)) {
                    return false;
                } else {
                    w_2 other = ((x_2) Proxy.getInvocationHandler(obj)).a;
                    equal = ((String) this.c).equals((String) other.c)
                            && ((GenericDeclaration) this.b).equals((GenericDeclaration) other.b)
                            && ((ImmutableList) this.d).equals((ImmutableList) other.d);
                    return equal;
                }
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.a) {
            case 0:
                // Only the declaration and the name feed the hash. Objects that are equal on
                // either path share both, so they hash alike.
                return ((GenericDeclaration) this.b).hashCode() ^ ((String) this.c).hashCode();
            default:
                return super.hashCode();
        }
    }

    public w_2(GenericDeclaration genericDeclaration, String str, Type[] typeArr) {
        a = 0;
        y_2.b(typeArr, "bound for type variable");
        // getClass() on a null declaration or name throws NullPointerException before any field is
        // set.
        genericDeclaration.getClass();
        this.b = genericDeclaration;
        str.getClass();
        this.c = str;
        // The bounds are copied, so later writes to typeArr do not affect this variable.
        this.d = ImmutableList.copyOf(typeArr);
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return (String) this.c;
            default:
                return super.toString();
        }
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.crashlytics.internal.settings.b settings = (com.google.firebase.crashlytics.internal.settings.b) obj;
        String str = null;
        // Null settings complete at once with a null result.
        if (settings == null) {
            return Tasks.forResult(null);
        }
        Task[] taskArr = new Task[2];
        taskArr[0] = com.google.firebase.crashlytics.internal.common.j_2.b(((com.google.firebase.crashlytics.internal.common.g_2) this.d).f);
        com.google.firebase.crashlytics.internal.common.g_2 target = (com.google.firebase.crashlytics.internal.common.g_2) this.d;
        v_2 sender = target.f.l_3;
        Executor executor = (Executor) this.b;
        if (target.e) {
            str = (String) this.c;
        }
        taskArr[1] = sender.d(str, executor);
        // The combined task finishes when both tasks finish, and it fails if either one fails.
        return Tasks.whenAll((Task<?>[]) taskArr);
    }

    public final e2.p_2 a() {
        return new e2.p_2(this, false, 0);
    }

    public final w4.b b() {
        String str = "";
        // Only b is required. The values in c and d may be null.
        if (this.b == null) {
            // The leading space makes the message read "Missing required properties:
            // tokenExpirationTimestamp".
            str = str.concat(" tokenExpirationTimestamp");
        }
        if (str.isEmpty()) {
            return new w4.b((String) this.c, (Long) this.b, (TokenResult$ResponseCode) this.d);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
