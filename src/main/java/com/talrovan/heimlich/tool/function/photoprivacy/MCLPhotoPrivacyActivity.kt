package com.talrovan.heimlich.tool.function.photoprivacy

import androidx.appcompat.app.AppCompatActivity

/** The photo privacy screen, a recall target; issue 12 builds its content. */
class MCLPhotoPrivacyActivity : AppCompatActivity()
