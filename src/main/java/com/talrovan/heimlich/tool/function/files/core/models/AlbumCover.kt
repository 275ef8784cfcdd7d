package com.talrovan.heimlich.tool.function.files.core.models

/** A cover picture the user chose for an album folder. */
data class AlbumCover(val path: String, val tmb: String)
