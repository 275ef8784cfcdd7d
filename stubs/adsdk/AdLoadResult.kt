// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the result of one ad load.
package adsdk

interface AdLoadResult
