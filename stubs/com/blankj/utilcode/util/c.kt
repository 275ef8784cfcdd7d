// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the client-side bidding (RTB) starter.
// The stand-in runs no auction.
package com.blankj.utilcode.util

class c {
    fun b() {}
}
