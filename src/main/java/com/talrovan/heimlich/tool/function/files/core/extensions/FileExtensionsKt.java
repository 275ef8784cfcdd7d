/*
 * Builds, caches and deletes album and media records for the file browser. refreshAlbumCovers is
 * the main path: it reads sorting, grouping, included-folder and album-cover settings and finds
 * .nomedia folders through MediaStore. It then lists the folder's files with MediaFetcher, turns
 * them into a Directory with createAlbumItem and stores that through the DirectoryDao. Settings
 * come from a new FileManagerPrefs on each getConfig call, and both DAOs come from the
 * CleanDatabase of the application context. Database writes and recycle-bin reads catch every
 * exception, so those failures are silent.
 */
package com.talrovan.heimlich.tool.function.files.core.extensions;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.files.core.helpers.FileManagerPrefs;
import com.talrovan.heimlich.tool.function.files.core.helpers.MediaFetcher;
import com.talrovan.heimlich.tool.function.files.core.models.AlbumCover;
import com.talrovan.heimlich.tool.function.files.core.models.Medium;

import dao.DirectoryDao;
import dao.MediumDao;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.b0_2;

import model.Directory;

import kotlin.jvm.functions.Function1;

import background.BackgroundExecutor;
import com.talrovan.heimlich.tool.function.files.core.databases.CleanDatabase;

public abstract class FileExtensionsKt {
    /**
     * Builds the Directory row for folderPath from its media. It picks a thumbnail and converts it
     * to a tree document URI when it lies under the external root. It then chooses a display name
     * and derives dates, total size, media type flags and a sort key, reading the media list in
     * the order given.
     */
    public static final Directory createAlbumItem(MApp mApp, String folderPath, ArrayList media, ArrayList albumCovers, String hiddenSuffix, Set includedFolders, boolean computeSize, ArrayList noMediaFolders) {
        String noMediaStorageHash = getConfig(mApp).getExternalRootPath();
        Iterable grouped = new MediaFetcher(mApp).groupMedia(folderPath, media);
        Iterator coverIterator = albumCovers.iterator();
        boolean hasCover = coverIterator.hasNext();
        Object thumbnailMedium = null;
        // A saved cover of this folder whose file still exists becomes the thumbnail.
        String coverPath = null;
        // Every cover is checked without breaking, so when several saved covers match this folder
        // the last one whose file exists wins.
        while (hasCover) {
            AlbumCover cover = (AlbumCover) coverIterator.next();
            if (Intrinsics.areEqual(cover.getPath(), folderPath) && com.simplemobiletools.commons.extensions.a_2.getDoesFilePathExist(mApp, cover.getTmb(), noMediaStorageHash)) {
                coverPath = cover.getTmb();
            }
            hasCover = coverIterator.hasNext();
        }
        ArrayList groupedMedia = new ArrayList<>();
        // Only Medium entries of the grouped result are kept, and any other item types it returns
        // are skipped.
        for (Object item : grouped) {
            if (item instanceof Medium) {
                groupedMedia.add(item);
            }
        }
        // Without a cover, the thumbnail is the first grouped medium that passes the check against
        // the external root path. If none passes, the path stays "".
        Iterator mediaIterator = new ArrayList(groupedMedia).iterator();
        while (mediaIterator.hasNext()) {
            Object next = mediaIterator.next();
            if (com.simplemobiletools.commons.extensions.a_2.getDoesFilePathExist(mApp, ((Medium) next).getPath(), noMediaStorageHash)) {
                thumbnailMedium = next;
                break;
            }
        }
        Medium medium = (Medium) thumbnailMedium;
        String path;
        if (coverPath != null) {
            path = coverPath;
        } else if (medium == null || (path = medium.getPath()) == null) {
            path = "";
        }
        int i = 0;
        // Example: with the external root and otgPath both /mnt/otg, the path /mnt/otg/DCIM/a.jpg
        // keeps /DCIM/a.jpg. It becomes treeUri/document/partition%3A%2FDCIM%2Fa.jpg, with each
        // slash encoded as %2F.
        if (getConfig(mApp).getExternalRootPath().length() > 0 && StringsKt.startsWith(path, getConfig(mApp).getExternalRootPath(), false)) {
            // Turn the file path into a document URI of the storage tree
            Context applicationContext = mApp.getApplicationContext();
            String treeUri = getConfig(applicationContext).otgTreeUri();
            String partition = getConfig(applicationContext).otgPartition();
            String substring = path.substring(getConfig(applicationContext).otgPath().length());
            path = treeUri + "/document/" + partition + "%3A" + substring.replace("/", "%2F");
        }
        // When media is empty, this all-zero medium is used for both ends, so the modified and
        // taken dates come out as 0.
        Medium lastMedium = new Medium(0L, "", "", "", 0L, 0L, 0L, 0, 0, false, 0L, "");
        Medium firstMedium = (Medium) CollectionsKt.firstOrNull(media);
        if (firstMedium == null) {
            firstMedium = lastMedium;
        }
        Medium lastOrNull = (Medium) CollectionsKt.lastOrNull(media);
        if (lastOrNull != null) {
            lastMedium = lastOrNull;
        }
        // Storage roots and the favorites and recycle_bin pseudo-paths get localized names from
        // string resources, and any other folder is named from its path.
        String string = Intrinsics.areEqual(folderPath, d_2.getInternalStoragePath(mApp)) ? mApp.getString(2131952025) : Intrinsics.areEqual(folderPath, d_2.getSdCardPath(mApp)) ? mApp.getString(2131952354) : Intrinsics.areEqual(folderPath, d_2.getOtgPath(mApp)) ? mApp.getString(2131952633) : Intrinsics.areEqual(folderPath, "favorites") ? mApp.getString(2131951972) : Intrinsics.areEqual(folderPath, "recycle_bin") ? mApp.getString(2131952297) : b0_2.getFilenameFromPath(folderPath);
        // The hidden suffix is added only when the folder sits under a .nomedia folder and
        // isThisOrParentIncluded rejects it for includedFolders.
        if (isInNoMediaFolder(folderPath, noMediaFolders) && !b0_2.isThisOrParentIncluded(folderPath, includedFolders)) {
            string = string + ' ' + hiddenSuffix;
        }
        // Only the first and last entries are compared, not every medium, and the taken date below
        // is chosen the same way.
        long min = Math.min(firstMedium.getModified(), lastMedium.getModified());
        long firstTaken = firstMedium.getTaken();
        long lastTaken = lastMedium.getTaken();
        long minTaken = Math.min(firstTaken, lastTaken);
        long totalSize = 0;
        // Size stays 0 unless computeSize is set, and refreshAlbumCovers passes its size-sorting
        // flag here.
        if (computeSize) {
            Iterator<Medium> sizeIterator = media.iterator();
            while (sizeIterator.hasNext()) {
                totalSize += sizeIterator.next().getSize();
            }
        }
        // Media type flags of the album
        boolean noImages = media.isEmpty();
        int hasImage = 0;
        if (!noImages) {
            Iterator<Medium> imageIterator = media.iterator();
            while (imageIterator.hasNext()) {
                if (imageIterator.next().isImage()) {
                    hasImage = 1;
                    break;
                }
            }
        }
        // Bits so far are image 1, video 2, audio 16 and raw 32. Example: a folder holding one
        // photo and one video ends with types 1 + 2 = 3.
        int types = hasImage + 0;
        boolean noVideos = media.isEmpty();
        int hasVideo = 0;
        if (!noVideos) {
            Iterator<Medium> videoIterator = media.iterator();
            while (true) {
                if (videoIterator.hasNext()) {
                    if (videoIterator.next().isVideo()) {
                        hasVideo = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasVideo != 0) {
            types += 2;
        }
        boolean noAudio = media.isEmpty();
        int hasAudio = 0;
        if (!noAudio) {
            Iterator<Medium> audioIterator = media.iterator();
            while (true) {
                if (audioIterator.hasNext()) {
                    if (audioIterator.next().isAudio()) {
                        hasAudio = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasAudio != 0) {
            types += 16;
        }
        boolean noRaw = media.isEmpty();
        int hasRaw = 0;
        if (!noRaw) {
            Iterator<Medium> rawIterator = media.iterator();
            while (true) {
                if (rawIterator.hasNext()) {
                    if (rawIterator.next().isRaw()) {
                        hasRaw = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasRaw != 0) {
            types += 32;
        }
        boolean noDocs = media.isEmpty();
        if (!noDocs) {
            Iterator<Medium> docIterator = media.iterator();
            while (true) {
                if (docIterator.hasNext()) {
                    if (docIterator.next().isDoc()) {
                        i = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (i != 0) {
            types |= 16;
        }
        int mediaTypes = types;
        String albumKey = getAlbumKey(mApp, media, folderPath, string, totalSize);
        int photoCnt = media.size();
        // The storage kind stored in the row is 2 for SD card, 3 for OTG and 1 otherwise, with SD
        // checked first.
        return new Directory(folderPath, path, string, photoCnt, min, minTaken, totalSize, com.simplemobiletools.commons.extensions.a_2.isPathOnSD(mApp, folderPath) ? 2 : com.simplemobiletools.commons.extensions.a_2.isPathOnOTG(mApp, folderPath) ? 3 : 1, mediaTypes, albumKey);
    }

    /**
     * Deletes media rows for path with the DAO's shared prepared statement inside a transaction.
     * Any exception, including a database that cannot open, is swallowed, so a failed delete is
     * silent.
     */
    public static final void deleteMediaByPath(Context context, String path) {
        try {
            MediumDao mediumDao = getMediaDao(context);
            RoomDatabase database = mediumDao.database;
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement deleteStatement = mediumDao.deletePathStatement;
            SupportSQLiteStatement statement = deleteStatement.acquire();
            statement.bindString(1, path);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                // The statement is released in finally so the shared statement is returned to the
                // DAO even when the update throws.
                deleteStatement.release(statement);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Walks from str up through its parents and returns true at the first folder that is in
     * noMediaFolders or holds a .nomedia file. Example: for /a/b/c with noMediaFolders [/a/b] and
     * no .nomedia files, /a/b/c fails both checks, then /a/b is found in the list and the result
     * is true.
     */
    public static final boolean isInNoMediaFolder(String str, ArrayList noMediaFolders) {
        File file = new File(str);
        while (!noMediaFolders.contains(file.getAbsolutePath())) {
            if (!file.isDirectory() ? false : new File(file, ".nomedia").exists()) {
                return true;
            }
            file = file.getParentFile();
            // The walk stops before the root, so / itself is never checked, and a relative path
            // ends when its parent runs out.
            if (file == null || Intrinsics.areEqual(file.getAbsolutePath(), "/")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads cached directories on the background executor with all three flags false, and results
     * go to callback.
     */
    public static void getCachedDirectories(MApp mApp, Function1 callback) {
        BackgroundExecutor.execute(new ContextKt$getCachedDirectories$1(mApp, false, false, false, callback));
    }

    public static final void getCachedMedia(MApp mApp, String path, Function1 callback) {
        BackgroundExecutor.execute(new ContextKt$getCachedMedia$1(mApp, path, false, false, callback));
    }

    public static final FileManagerPrefs getConfig(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new FileManagerPrefs(applicationContext);
    }

    public static final DirectoryDao getDirectoryDao(Context context) {
        Context applicationContext = context.getApplicationContext();
        return CleanDatabase.getDatabase(applicationContext).getDirectoryDao();
    }

    /**
     * Returns an album's sort key from the directory sorting bits, checked in this order: 1 gives
     * the name, 32 the path and 4 the size. Otherwise the media are sorted by the comparator
     * chosen by bit 2 or 8, and the key comes from the first medium, or the last when bit 1024 is
     * set. Empty media give "".
     */
    public static final String getAlbumKey(MApp mApp, ArrayList media, String path, String name, long size) {
        List sorted = media;
        int sorting = getConfig(mApp).getDirectorySorting();
        if ((sorting & 1) != 0) {
            return name;
        }
        if ((sorting & 32) != 0) {
            return path;
        }
        if ((sorting & 4) != 0) {
            return String.valueOf(size);
        }
        int byModified = sorting & 2;
        if (byModified != 0) {
            sorted = CollectionsKt.sortedWith(media, new com.airbnb.lottie.parser.moshi.c(11));
        } else if ((sorting & 8) != 0) {
            sorted = CollectionsKt.sortedWith(media, new com.airbnb.lottie.parser.moshi.c(12));
        }
        Medium medium;
        if ((sorting & 1024) == 0) {
            medium = (Medium) CollectionsKt.firstOrNull(sorted);
            if (medium == null) {
                return "";
            }
        } else {
            medium = (Medium) CollectionsKt.lastOrNull(sorted);
            if (medium == null) {
                return "";
            }
        }
        // Bit 2 reads the modified date and bit 8 the taken date, and with neither set the key is
        // "0". Example: sorting 2 | 1024 sorts with the first comparator and returns the last
        // medium's modified time as text.
        return Long.valueOf(byModified != 0 ? medium.getModified() : (sorting & 8) != 0 ? medium.getTaken() : 0L).toString();
    }

    public static final MediumDao getMediaDao(Context context) {
        Context applicationContext = context.getApplicationContext();
        return CleanDatabase.getDatabase(applicationContext).getMediaDao();
    }

    /**
     * Collects folders that hold a .nomedia file, newest first, by querying MediaStore files of
     * media type 0 (none) whose title contains .nomedia. A row counts only if its file exists and
     * is named exactly .nomedia, and then its parent folder path is added.
     */
    public static final ArrayList getNoMediaFolders(Context context) {
        ArrayList arrayList = new ArrayList<>();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_data"};
        String[] selectionArgs = {"0", "%.nomedia%"};
        String configValue = getConfig(context).getExternalRootPath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(contentUri, projection, "media_type = ? AND title LIKE ?", selectionArgs, "date_modified DESC");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String dataPath = com.bumptech.glide.e_2.getStringValue(cursor, "_data");
                    if (dataPath != null) {
                        File file = new File(dataPath);
                        String path = file.getAbsolutePath();
                        if (com.simplemobiletools.commons.extensions.a_2.getDoesFilePathExist(context, path, configValue) && Intrinsics.areEqual(file.getName(), ".nomedia")) {
                            arrayList.add(String.valueOf(file.getParent()));
                        }
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is closed even when the query or a row read throws, and the exception
            // still propagates to the caller.
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    public static final ArrayList getRecycleBinMedia(Context context) {
        ArrayList arrayList;
        try {
            arrayList = getMediaDao(context).getDeletedMedia();
        } catch (Exception unused) {
            arrayList = new ArrayList<>();
        }
        for (Object item : arrayList) {
            Medium medium = (Medium) item;
            // Stored paths start with recycle_bin. The prefix is dropped and the rest is placed
            // under the recycle bin folder, so recycle_bin/DCIM/a.jpg becomes DCIM/a.jpg inside
            // that folder. The media objects are changed in place.
            String file = new File(d_2.getRecycleBinPath(context), StringsKt.removePrefix(medium.getPath(), "recycle_bin")).toString();
            medium.setPath(file);
        }
        return arrayList;
    }

    public static final ArrayList parseAlbumCovers(MApp mApp, FileManagerPrefs fileManagerPrefs) {
        TypeToken listType = new ContextKt$parseAlbumCovers$listType$1();
        Gson gson = new Gson();
        String string = fileManagerPrefs.prefs.getString("album_covers", "");
        // Gson returns null for an empty string, which is the default when no covers are saved, so
        // that case yields an empty list.
        ArrayList arrayList = (ArrayList) gson.fromJson(string, listType.getType());
        return arrayList == null ? new ArrayList<>(1) : arrayList;
    }

    public static final void saveMediaItem(MApp mApp, Directory directory) {
        try {
            // Writes the directory's fields to the row with the same path, and exceptions are
            // ignored, so a failed update leaves the old row.
            getDirectoryDao(mApp).updateDirectory(directory.path, directory.thumbnail, directory.mediaCount, directory.modified, directory.taken, directory.size, directory.types, directory.sortValue);
        } catch (Exception unused) {
        }
    }

    public static final void refreshAlbumCovers(MApp mApp, String path) {
        Context applicationContext = mApp.getApplicationContext();
        MediaFetcher mediaFetcher = new MediaFetcher(applicationContext);
        ArrayList albumCovers = parseAlbumCovers(mApp, getConfig(mApp));
        Set includedFolders = getConfig(mApp).getIncludedFolders();
        ArrayList noMediaFolders = getNoMediaFolders(mApp);
        int folderSorting = getConfig(mApp).getFolderSorting(path);
        int folderGrouping = getConfig(mApp).getFolderGrouping(path);
        boolean sortByModified = true;
        // Taken dates are loaded when directory sorting, folder sorting or either of two folder
        // grouping bits asks for them.
        boolean sortByTaken = ((getConfig(mApp).getDirectorySorting() & 8) != 0) || (folderSorting & 8) != 0 || (folderGrouping & 4) != 0 || (folderGrouping & 128) != 0;
        int directorySorting = getConfig(mApp).getDirectorySorting();
        // Modified dates are loaded unless directory sorting, folder sorting and both grouping
        // bits 2 and 64 all leave them out.
        if ((directorySorting & 2) == 0 && (folderSorting & 2) == 0) {
            if ((folderGrouping & 2) == 0 && (folderGrouping & 64) == 0) {
                sortByModified = false;
            }
        }
        boolean sortBySize = (getConfig(mApp).getDirectorySorting() & 4) != 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // The last-modified map is built only on API 30 and later when modified dates are needed;
        // otherwise an empty map is passed.
        HashMap lastModifieds = sdkInt >= 30 && sortByModified ? mediaFetcher.getLastModifieds(path) : new HashMap<>();
        new ArrayList<>();
        ArrayList media = mediaFetcher.getFilesFrom(path, sortByTaken, sortByModified, sortBySize, new ArrayList(), lastModifieds, new HashMap<>());
        // The album is rebuilt from the new file list and written back, and size is computed only
        // when directories sort by size.
        saveMediaItem(mApp, createAlbumItem(mApp, path, media, albumCovers, "隐藏", includedFolders, sortBySize, noMediaFolders));
    }
}
