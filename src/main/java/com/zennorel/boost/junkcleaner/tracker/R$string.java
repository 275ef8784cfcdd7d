/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zennorel.boost.junkcleaner.tracker;

public final class R$string {}
