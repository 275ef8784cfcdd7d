package whatsappdata

import model.FileItem

/**
 * One WhatsApp group of the clean list (type 0 cache, 1 media): its three categories (images,
 * videos, others). The list and the check flag are fields that the Java adapter and click
 * listener read; `categories`/`childList` and `selected` are the names the view model uses.
 */
class WhatsAppGroup(
    @JvmField val type: Int,
    val size: Long,
    val sizeStr: String,
    categories: ArrayList<WhatsAppFile>,
    val title: Int
) {
    /**
     * files and childList are one and the same list, so a change through either shows in both.
     */
    @JvmField val files: ArrayList<WhatsAppFile> = categories
    @JvmField val childList: ArrayList<WhatsAppFile> = categories
    /**
     * name holds the size text, not a title.
     */
    @JvmField val name: String = sizeStr
    /**
     * Groups start checked, so everything is selected until the user unchecks it.
     */
    @JvmField var checked = true

    val categories get() = files
    /**
     * selected and checked are one flag: a write through either is seen by both.
     */
    var selected
        get() = checked
        set(value) {
            checked = value
        }
}

/** One category of a WhatsApp group (type 0 images, 1 videos, 2 others) with its files. */
class WhatsAppFile(
    @JvmField val type: Int,
    val size: Long,
    val sizeStr: String,
    val files: ArrayList<FileItem>,
    val title: Int
) {
    /**
     * Categories start checked, like their groups.
     */
    @JvmField var checked = true

    var selected
        get() = checked
        set(value) {
            checked = value
        }
}
