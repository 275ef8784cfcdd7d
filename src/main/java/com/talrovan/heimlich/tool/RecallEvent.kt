package com.talrovan.heimlich.tool

/** The app's trigger events as the recall flow collectors read them (type = trigger; 2048 skips the throttle). */
typealias RecallEvent = TriggerEvent
