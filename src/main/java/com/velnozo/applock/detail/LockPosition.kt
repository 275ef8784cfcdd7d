/*
 * Five constants whose ordinals follow declaration order, from ALREADY_LOCK at 0 to ALL at 4.
 */
package com.velnozo.applock.detail

enum class LockPosition {
    ALREADY_LOCK,
    MY_LOCK,
    SEARCH_LOCK,
    RECOMMEND,
    ALL
}
