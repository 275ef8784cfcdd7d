// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): what is known of a shown ad.
package adsdk

open class AdInfo
