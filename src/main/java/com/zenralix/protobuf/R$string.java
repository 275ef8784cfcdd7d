/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenralix.protobuf;

public final class R$string {
}
