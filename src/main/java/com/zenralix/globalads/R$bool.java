/*
 * Declares an empty final class in this package with no members.
 */
package com.zenralix.globalads;

public final class R$bool {}
