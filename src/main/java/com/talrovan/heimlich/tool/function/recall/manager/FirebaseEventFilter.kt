package com.talrovan.heimlich.tool.function.recall.manager

/** The events not sent to Firebase Analytics (remote "firebase_event_black_list"). */
class FirebaseEventFilter private constructor() {
    @JvmField
    @Volatile
    var blackList: Set<String> = emptySet()

    fun allows(name: String) = name !in blackList

    companion object {
        private val instance = FirebaseEventFilter()

        @JvmStatic
        fun instance() = instance
    }
}
