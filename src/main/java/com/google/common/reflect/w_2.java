package com.google.common.reflect;

import java.io.File;
import java.io.RandomAccessFile;

import locks.LockHandle;

/**
 * A lock file (kind 7): b is the file, c its RandomAccessFile and d its FileChannel. a() takes the
 * lock exclusively.
 */
public final class w_2 {
    public int a;

    public Object b;

    public Object c;

    public Object d;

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

    public final LockHandle a() {
        return new LockHandle(this, false, 0);
    }
}
