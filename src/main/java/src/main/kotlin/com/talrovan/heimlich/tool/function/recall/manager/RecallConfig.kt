/*
 * Defines the recall feature's configuration type, whose nested UiTemplate object holds string
 * identifiers for notification and dialog templates. All of them are compile-time constants, so
 * callers inline the values. Changing a value therefore requires recompiling every user, and @Keep
 * keeps the class and object names through shrinking.
 */
package com.talrovan.heimlich.tool.function.recall.manager

import androidx.annotation.Keep

/**
 * 作用: 召回功能配置
 */
@Keep
class RecallConfig {

    /**
     * 作用: 召回模板常量定义
     */
    @Keep
    object UiTemplate {

        /**
         * Each value here is the lowercase form of its constant name, following the pattern
         * notification_category_number_styleN.
         */
        const val NOTIFICATION_WEATHER_160_STYLE1 = "notification_weather_160_style1"
        const val NOTIFICATION_WEATHER_160_STYLE2 = "notification_weather_160_style2"
        const val NOTIFICATION_WEATHER_160_STYLE3 = "notification_weather_160_style3"
        const val NOTIFICATION_WEATHER_160_STYLE4 = "notification_weather_160_style4"
        const val NOTIFICATION_WEATHER_160_STYLE5 = "notification_weather_160_style5"

        /**
         * This group has the same shape as the one above, differing only in the number segment,
         * which must match exactly in any string comparison.
         */
        const val NOTIFICATION_WEATHER_40_STYLE1 = "notification_weather_40_style1"
        const val NOTIFICATION_WEATHER_40_STYLE2 = "notification_weather_40_style2"
        const val NOTIFICATION_WEATHER_40_STYLE3 = "notification_weather_40_style3"
        const val NOTIFICATION_WEATHER_40_STYLE4 = "notification_weather_40_style4"
        const val NOTIFICATION_WEATHER_40_STYLE5 = "notification_weather_40_style5"

        /**
         * The news group with this number runs from style1 to style10 without gaps.
         */
        const val NOTIFICATION_NEWS_160_STYLE1 = "notification_news_160_style1"
        const val NOTIFICATION_NEWS_160_STYLE2 = "notification_news_160_style2"
        const val NOTIFICATION_NEWS_160_STYLE3 = "notification_news_160_style3"
        const val NOTIFICATION_NEWS_160_STYLE4 = "notification_news_160_style4"
        const val NOTIFICATION_NEWS_160_STYLE5 = "notification_news_160_style5"
        const val NOTIFICATION_NEWS_160_STYLE6 = "notification_news_160_style6"
        const val NOTIFICATION_NEWS_160_STYLE7 = "notification_news_160_style7"
        const val NOTIFICATION_NEWS_160_STYLE8 = "notification_news_160_style8"
        const val NOTIFICATION_NEWS_160_STYLE9 = "notification_news_160_style9"
        const val NOTIFICATION_NEWS_160_STYLE10 = "notification_news_160_style10"

        /**
         * The numbering of this group continues further down from style7. There is no style6 in
         * this object.
         */
        const val NOTIFICATION_NEWS_90_STYLE1 = "notification_news_90_style1"
        const val NOTIFICATION_NEWS_90_STYLE2 = "notification_news_90_style2"
        const val NOTIFICATION_NEWS_90_STYLE3 = "notification_news_90_style3"
        const val NOTIFICATION_NEWS_90_STYLE4 = "notification_news_90_style4"
        const val NOTIFICATION_NEWS_90_STYLE5 = "notification_news_90_style5"

        /**
         * Unlike its neighbours, this identifier has no weather or news segment.
         */
        const val NOTIFICATION_160_STYLE1 = "notification_160_style1"

        /** 弹窗新闻 */
        const val STYLE_DIALOG_NEWS_1 = "dialogNews_1"
        /**
         * The dialog identifiers use camelCase with an underscore before the index, unlike the
         * snake_case notification values. Matching against them is case-sensitive.
         */
        const val STYLE_DIALOG_NEWS_2 = "dialogNews_2"
        const val STYLE_DIALOG_NEWS_3 = "dialogNews_3"
        const val STYLE_DIALOG_NEWS_4 = "dialogNews_4"

        /** 弹窗天气 */
        const val STYLE_DIALOG_WEATHER_1 = "dialogWeather_1"
        /**
         * The weather dialog styles mirror the news dialogs, with indices 1 to 4.
         */
        const val STYLE_DIALOG_WEATHER_2 = "dialogWeather_2"
        const val STYLE_DIALOG_WEATHER_3 = "dialogWeather_3"
        const val STYLE_DIALOG_WEATHER_4 = "dialogWeather_4"

        /**
         * This value has no underscore before the trailing 1, so building it from a pattern like
         * the others would not reproduce it.
         */
        const val NOTIFICATION_WEATHER_1 = "notification_weather1"

        /**
         * This group starts at style3 and then jumps from style5 to style11, so a loop over
         * consecutive indices would miss or invent entries.
         */
        const val NOTIFICATION_WEATHER_90_STYLE3 = "notification_weather_90_style3"
        const val NOTIFICATION_WEATHER_90_STYLE4 = "notification_weather_90_style4"
        const val NOTIFICATION_WEATHER_90_STYLE5 = "notification_weather_90_style5"
        const val NOTIFICATION_WEATHER_90_STYLE11 = "notification_weather_90_style11"
        const val NOTIFICATION_WEATHER_90_STYLE12 = "notification_weather_90_style12"
        const val NOTIFICATION_WEATHER_90_STYLE13 = "notification_weather_90_style13"
        const val NOTIFICATION_WEATHER_90_STYLE14 = "notification_weather_90_style14"
        const val NOTIFICATION_WEATHER_90_STYLE15 = "notification_weather_90_style15"

        /**
         * This continues the news group defined above, from style7 to style13.
         */
        const val NOTIFICATION_NEWS_90_STYLE7 = "notification_news_90_style7"
        const val NOTIFICATION_NEWS_90_STYLE8 = "notification_news_90_style8"
        const val NOTIFICATION_NEWS_90_STYLE9 = "notification_news_90_style9"
        const val NOTIFICATION_NEWS_90_STYLE10 = "notification_news_90_style10"
        const val NOTIFICATION_NEWS_90_STYLE11 = "notification_news_90_style11"
        const val NOTIFICATION_NEWS_90_STYLE12 = "notification_news_90_style12"
        const val NOTIFICATION_NEWS_90_STYLE13 = "notification_news_90_style13"

    }
}
