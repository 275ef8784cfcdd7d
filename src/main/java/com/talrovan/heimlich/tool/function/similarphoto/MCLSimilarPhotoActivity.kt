package com.talrovan.heimlich.tool.function.similarphoto

import androidx.appcompat.app.AppCompatActivity

/** The similar photos screen, a recall target; issue 12 builds its content. */
class MCLSimilarPhotoActivity : AppCompatActivity()
