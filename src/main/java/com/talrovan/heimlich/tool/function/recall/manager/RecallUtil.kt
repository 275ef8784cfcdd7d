package com.talrovan.heimlich.tool.function.recall.manager

internal object RecallUtil {

    /**
     * Keeps String constants of RecallConfig.UiTemplate that start with "dialog". If reflection
     * throws, the values collected before the failure are kept.
     */
    val mDialogEnableStyle by lazy {
        val result = mutableListOf<String>()
        try {
            for (field in RecallConfig.UiTemplate::class.java.declaredFields) {
                val value = field.get(null)
                if (value is String && value.startsWith("dialog")) {
                    result.add(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }

    /**
     * Same scan, keeping values prefixed "notification".
     */
    val mNotificationEnableStyle by lazy {
        val result = mutableListOf<String>()
        try {
            for (field in RecallConfig.UiTemplate::class.java.declaredFields) {
                val value = field.get(null)
                if (value is String && value.startsWith("notification")) {
                    result.add(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }

}
