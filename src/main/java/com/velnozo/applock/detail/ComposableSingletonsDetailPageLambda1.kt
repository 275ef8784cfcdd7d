package com.velnozo.applock.detail

import com.talrovan.heimlich.tool.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrovan.heimlich.tool.function.theme.ThemeColors

// Section header shown above a group of apps in the detail list.
internal val detailListFirstHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_common_hi_app_protection_selected_recommend),
        modifier = Modifier.padding(start = 24.dp, top = 26.dp, bottom = 8.dp),
        color = ThemeColors.sectionTitle,
        fontSize = 16.sp,
        fontWeight = FontWeight(400)
    )
}
