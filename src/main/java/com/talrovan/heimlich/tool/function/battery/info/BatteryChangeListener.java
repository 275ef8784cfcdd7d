/*
 * Callback contract for battery temperature updates: a change with its record and range, the
 * current reading, and hour, day and week records with their averages.
 */
package com.talrovan.heimlich.tool.function.battery.info;

import java.util.LinkedList;

public interface BatteryChangeListener {
    void onTemperatureChange(LinkedList record, double min, double max);
    void onDayRecord(LinkedList list, double average);
    void onHourRecord(LinkedList list, double average);
    void onCurrentTemperature(double temp);
    void onWeekRecord(LinkedList list, double average) ;
}
