/*
 * Declares an empty final class in this package with no members.
 */
package com.zenralix.matrix;

public final class R$integer {}
