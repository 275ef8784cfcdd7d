/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package com.vungle.ads.internal.task

class TaskScheduler private constructor()
