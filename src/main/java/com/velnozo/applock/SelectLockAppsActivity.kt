package com.velnozo.applock

import androidx.appcompat.app.AppCompatActivity

/** The app lock selection screen, a recall target; issue 13 builds its content. */
class SelectLockAppsActivity : AppCompatActivity()
