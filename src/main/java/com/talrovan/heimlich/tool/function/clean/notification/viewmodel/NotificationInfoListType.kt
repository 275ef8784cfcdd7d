package com.talrovan.heimlich.tool.function.clean.notification.viewmodel

import com.google.gson.reflect.TypeToken
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo
import java.util.ArrayList

// Gson type token for a list of notification infos.
class NotificationInfoListType : TypeToken<ArrayList<NotificationInfo>>()
