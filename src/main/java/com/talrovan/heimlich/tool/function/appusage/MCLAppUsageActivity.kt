package com.talrovan.heimlich.tool.function.appusage

import androidx.appcompat.app.AppCompatActivity

/** The app usage screen, a recall target; issue 10 builds its content. */
class MCLAppUsageActivity : AppCompatActivity()
