package com.syrivan.smarthome.cloud

// A configured Notification can have a notificationCategory of one of the following
enum class NotificationCategory(val categoryInt: Int) {
    Advertising(0),
    Information(10),
    Warning(20),
    Alarm(30),
    WebUrl(40);

    companion object {
        /**
         * Returns null for any value not listed, such as 5, which lies between defined steps.
         */
        fun fromInt(categoryInt: Int): NotificationCategory? {
            entries.forEach {
                if (it.categoryInt == categoryInt) {
                    return it
                }
            }
            return null
        }
    }
}
