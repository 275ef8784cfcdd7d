/*
 * Samples how much CPU this process has used since the previous call, by reading its /proc stat
 * line and the uptime clock and keeping the last totals in fields between calls.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class CpuUsageReader {
    /**
     * Starts at zero, so the first reading measures all CPU time since the process began against
     * the interval since construction.
     */
    public long lastProcessTime = 0;
    public long lastSampleTime = SystemClock.uptimeMillis();
    public final File statFile;

    public CpuUsageReader() {
        int pid = android.os.Process.myPid();
        this.statFile = new File("/proc/" + pid + "/stat");
    }

    public final float readCpuUsage() {
        try (FileInputStream inputStream = new FileInputStream(this.statFile);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String[] values = reader.readLine().split(" ");
            // Fields 13 and 14 of the space-split line are the process's user and system times in
            // clock ticks.
            long processTime = Long.parseLong(values[13]) + Long.parseLong(values[14]);
            long processDelta = processTime - this.lastProcessTime;
            long sampleTime = SystemClock.uptimeMillis();
            float sampleDelta = ((float) (sampleTime - this.lastSampleTime)) / 1000.0f;
            int numProcessors = Runtime.getRuntime().availableProcessors();
            this.lastProcessTime = processTime;
            this.lastSampleTime = sampleTime;
            // For example, 50 ticks over 2.0 s on 4 processors gives 50 / (100 × 2.0) × 100 / 4 =
            // 6.25.
            float usage = (((((float) processDelta) / (((float) 100) * sampleDelta)) * 100.0f) / numProcessors);
            return usage;
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }
}
