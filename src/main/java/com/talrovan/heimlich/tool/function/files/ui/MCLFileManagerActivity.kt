package com.talrovan.heimlich.tool.function.files.ui

import androidx.appcompat.app.AppCompatActivity

/** The file manager screen, a recall target; issue 11 builds its content. */
class MCLFileManagerActivity : AppCompatActivity()
