/*
 * Abstract AppCompatActivity base that adds no behaviour of its own.
 */
package com.talrovan.heimlich.tool.function.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
