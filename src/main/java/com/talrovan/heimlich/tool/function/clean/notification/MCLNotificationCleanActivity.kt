package com.talrovan.heimlich.tool.function.clean.notification

import androidx.appcompat.app.AppCompatActivity

/** The notification cleaner screen, a recall target; issue 7 builds its content. */
class MCLNotificationCleanActivity : AppCompatActivity()
