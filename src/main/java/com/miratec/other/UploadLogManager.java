/*
 * Uploads every file in the log directory to AWS storage, one at a time, through a single shared
 * manager. uploadLog records the caller's callback and returns early with NO_LOG when the
 * directory has no files. Otherwise it hands off to doUploadLogs, which sorts the files newest
 * first and, after a 3-second delay, builds a remote name for each one. uploadLogsSerial then
 * reads stored S3 credentials, uploads the file at the current index, and on success deletes it
 * locally and moves on to the next. Progress and outcomes are reported through UploadCallback
 * using the status constants.
 */
package com.miratec.other;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Handler;
import android.util.Log;

import cn.belvatix.be.model.LogType;
import cn.belvatix.be.model.S3Info;
import cn.belvatix.be.model.UserLogUploadInfo;

import com.google.gson.Gson;
import com.miratec.aws.AWSStorage;
import com.miratec.mmkv.DefaultMMKVManager;
import com.miratec.util.FileUtils;
import com.miratec.util.ScopeStorage;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import kotlin.Unit;

public class UploadLogManager {

    /**
     * These are values for the `which` argument of the callback. PERCENT carries a progress value
     * in `percent`, and the other three pass 0.
     */
    public static final int FAIL = -1;
    public static final int SUC = 1;
    public static final int NO_LOG = -2;
    public static final int PERCENT = 0;

    /**
     * Each uploadLog call overwrites this field. If two uploads overlap, both report to the
     * callback that was set most recently.
     */
    private UploadCallback uploadCallback;

    public interface UploadCallback {
        void upload(int which, double percent);
    }

    private static final UploadLogManager ourInstance = new UploadLogManager();

    public static UploadLogManager getInstance() {
        return ourInstance;
    }

    private UploadLogManager() {
    }

    public void uploadLog(Context context, int memberId, UploadCallback uploadCallback, boolean showMessage) {
        this.uploadCallback = uploadCallback;

        File logDir = ScopeStorage.INSTANCE.getLogDir(context);

        // listFiles() returns null when the directory is missing or cannot be read. In both cases
        // NO_LOG is reported only when showMessage is true.
        if (logDir.listFiles() == null) {
            if (showMessage) {
                uploadCallback.upload(NO_LOG, 0);
            }
            return;
        }

        if (logDir.listFiles().length == 0) {
            if (showMessage) {
                uploadCallback.upload(NO_LOG, 0);
            }
            return;
        }

        doUploadLogs(context, memberId, showMessage);
    }

    private void doUploadLogs(final Context context, final int memberId, final boolean showMessage) {
        // The no-argument Handler binds to the calling thread's Looper. uploadLog must therefore
        // run on a thread that has one, such as the main thread, or this constructor throws.
        Handler handler = new Handler();
        final File[] files = ScopeStorage.INSTANCE.getLogDir(context).listFiles();
        if (files.length == 0) {
            return;
        }
        // Files are ordered newest first by lastModified, so the most recent log is uploaded
        // first. The millisecond difference is cast to int before it is returned.
        Arrays.sort(files, (o1, o2) -> (int) (o2.lastModified() - o1.lastModified()));
        final UserLogUploadInfo[] userLogUploadInfos = new UserLogUploadInfo[files.length];

        // The calendar is captured here, before the delay, so every remote name uses the date on
        // which uploadLog was called.
        final Calendar calendar = Calendar.getInstance();

        // uploadLogs is called on every pass of the loop but returns early while any slot is still
        // null. For three files, passes 0 and 1 return, and only pass 2 starts the serial upload,
        // so the upload starts exactly once.
        handler.postDelayed(() -> {
            for (int i = 0; i < files.length; i++) {
                // Calendar.MONTH is zero-based, hence the +1. For example, month index 2 and day 5
                // give "…/<memberId>/<year>-03-05/<uuid>.log". The random UUID keeps names unique
                // even for the same member and day.
                String fileName = String.format("%s/%d/%04d-%02d-%02d/%s.log", LogType.DEBUG.getType(), memberId, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), UUID.randomUUID().toString());
                UserLogUploadInfo userLogUploadInfo = new UserLogUploadInfo();
                userLogUploadInfo.setFileName(fileName);
                userLogUploadInfos[i] = userLogUploadInfo;
                uploadLogs(context, files, userLogUploadInfos, showMessage);
            }
        }, 3000);
    }

    // 检查每个上传Log文件是否处理完毕并依次开始上传
    private void uploadLogs(final Context context, final File[] logFiles, final UserLogUploadInfo[] userLogUploadInfos, boolean showMessage) {
        // Every slot must hold an info object before uploading begins.
        for (UserLogUploadInfo userLogUploadInfo : userLogUploadInfos) {
            if (userLogUploadInfo == null) {// 任何一个尚未准备好，则挂起等待
                return;
            }
        }
        // 从第一个文件开始上传
        uploadLogsSerial(context, logFiles, userLogUploadInfos, 0, showMessage);
    }

    // 串行上传日志
    private void uploadLogsSerial(final Context context, final File[] logFiles, final UserLogUploadInfo[] userLogUploadInfos, int index, boolean showMessage) {
        // The chain ends after the last index. No separate "all done" callback is sent, only one
        // SUC per file.
        if (index >= userLogUploadInfos.length) {
            return;
        }

        // The stored JSON credentials are read and parsed again for each file. If parsing yields
        // null, the chain stops with only a log line and no callback, leaving the remaining files
        // on disk.
        String awsMessage = DefaultMMKVManager.Companion.getINSTANCE().getString("key_aws_config", "");
        S3Info s3Info = new Gson().fromJson(awsMessage, S3Info.class);
        if (s3Info == null) {
            Log.e("UploadLogManager", "S3Info is null");
            return;
        }

        final UserLogUploadInfo userLogUploadInfo = userLogUploadInfos[index];
        final File logFile = logFiles[index];
        final String filename = userLogUploadInfo.getFileName();
        // The file at `index` in logFiles is paired with the info at the same index. Both arrays
        // follow the sorted order, so the names line up with the files.
        AWSStorage.INSTANCE.uploadFile(context, logFile, filename, s3Info.getEncryptedKey(), s3Info.getEncryptedSecret(), (aBoolean, throwable) -> {
            // On success SUC is always reported, the local file is deleted, and the next file is
            // uploaded. On failure the chain stops; FAIL is reported only when showMessage is
            // true, and this file and the later ones stay on disk.
            if (aBoolean) {
                uploadCallback.upload(SUC, 0);
                FileUtils.delete(logFile);
                uploadLogsSerial(context, logFiles, userLogUploadInfos, index + 1, showMessage);
            } else {
                if (showMessage) {
                    uploadCallback.upload(FAIL, 0);
                }
            }
            return null;
        }, (current, aDouble) -> {
            // Progress is reported per file as it uploads, not as a total across all files.
            uploadCallback.upload(PERCENT, aDouble);
            return Unit.INSTANCE;
        }, true, true);
    }

}
