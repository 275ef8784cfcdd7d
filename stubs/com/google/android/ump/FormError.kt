// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform, not served here): an error of the consent flow.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
