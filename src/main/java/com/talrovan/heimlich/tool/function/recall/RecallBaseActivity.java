/*
 * Abstract AppCompatActivity base that only adds DEFAULT_MODE, a constant set to 0.
 */
package com.talrovan.heimlich.tool.function.recall;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RecallBaseActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
}
