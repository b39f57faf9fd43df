/*
 * Logger adapter that prints every message through a pretty format strategy and also collects
 * info, warn and error messages for a log file. log() appends these lines to a shared list under a
 * lock. A self-rescheduling runnable on a background HandlerThread empties that list about once a
 * second. It prefixes each line with a date and time and appends the batch to a file in the app's
 * log directory. changeAppState(true) starts that flush loop and changeAppState(false) cancels it.
 * While the loop is stopped, messages keep piling up in memory.
 */
package com.miratec.other;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.miratec.util.FileUtils;
import com.miratec.util.ScopeStorage;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SaveLogsTool implements LogAdapter {

    /**
     * Combined with getLogName this gives one file per calendar year, named "log-<year>.txt".
     */
    private static final String LOG_NAME_FORMAT = "log-%s.txt";
    public static final String USER_LOG = "USER_LOG";

    private HandlerThread handlerThread;
    private Handler handler;
    private final FormatStrategy formatStrategy;
    /**
     * 1024 × 1024 × 10 = 10,485,760 bytes, so the limit is 10 MiB. It is checked only when the
     * adapter is constructed.
     */
    private static final long MAX_FILE_SIZE = 1024L * 1024L * 10;

    private final String logFileName;
    private final Context context;

    /**
     * This list is written by any thread that logs and drained by the flush thread, so every
     * access synchronizes on the list itself.
     */
    private final List<String> messages = new ArrayList<>();

    /**
     * Timestamps are taken when the batch is flushed, not when each message was logged. Lines in
     * one batch therefore share roughly the same time.
     */
    private final Runnable logRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            // The lock is held only while the messages are copied into the builder and the list is
            // cleared. The file write happens after the lock is released, so logging threads are
            // not blocked by disk I/O.
            synchronized (SaveLogsTool.this.messages) {
                for (String msg : messages) {
                    sb.append(showFullFormat(context, Calendar.getInstance().getTime()));
                    sb.append(" ");
                    sb.append(msg);
                    sb.append("\n");
                }
                messages.clear();
            }

            // Empty flushes are skipped, so the file is only opened when there is something to
            // append.
            if (!TextUtils.isEmpty(sb.toString())) {
                FileUtils.writeFileAppend(ScopeStorage.INSTANCE.getLogDir(context).getAbsolutePath(), logFileName, sb.toString());
            }

            // Rescheduling itself makes this a repeating loop with a period of about one second.
            // The loop runs until removeCallbacks cancels the pending post.
            handler.postDelayed(this, 1000L);
        }
    };

    public SaveLogsTool(Context context, String tag, boolean showAll) {
        this.context = context;
        // The file name is fixed for the adapter's lifetime. If the year changes while the app is
        // running, writing continues into the old year's file.
        logFileName = String.format(LOG_NAME_FORMAT, getLogName());

        File file = new File(ScopeStorage.INSTANCE.getLogDir(context), logFileName);
        if (file.exists()) {
            long fileSize = file.length();
            // A file larger than 10 MiB is deleted, so writing starts over in a new file. Smaller
            // files are simply appended to.
            if (fileSize > MAX_FILE_SIZE) {
                FileUtils.delete(file);
            }
        }

        // With showAll the header shows three method frames plus the strategy's default thread
        // info. Otherwise neither method frames nor thread info are printed.
        if (showAll) {
            formatStrategy = PrettyFormatStrategy.newBuilder()
                    .tag(tag)
                    .methodCount(3)
                    .build();
        } else {
            formatStrategy = PrettyFormatStrategy.newBuilder()
                    .tag(tag)
                    .methodCount(0)
                    .showThreadInfo(false)
                    .build();
        }
    }

    private String getLogName() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Both branches lazily create the HandlerThread and the Handler, so either call order works.
     * Each call with true posts the runnable again. Each call with false removes every pending
     * post of it.
     */
    public void changeAppState(boolean isDebug) {
        if (isDebug) {
            if (handler == null) {
                if (handlerThread == null) {
                    // The thread must be started before getLooper(), which blocks until the
                    // thread's Looper exists. The value 5 is passed as the thread priority.
                    handlerThread = new HandlerThread(USER_LOG, 5);
                    handlerThread.start();
                }
                handler = new Handler(handlerThread.getLooper());
            }
            handler.post(logRunnable);
        } else {
            if (handler == null) {
                if (handlerThread == null) {
                    handlerThread = new HandlerThread(USER_LOG, 5);
                    handlerThread.start();
                }
                handler = new Handler(handlerThread.getLooper());
            }
            // Stopping only cancels future flushes. Messages already queued stay in the list until
            // flushing is started again.
            handler.removeCallbacks(logRunnable);
        }
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // Every priority is accepted here because the real filtering happens inside log().
        return true;
    }

    private void saveToFile(String msg) {
        synchronized (messages) {
            messages.add(msg);
        }
    }

    @Override
    public void log(int priority, String tag, String message) {
        // only info, warn and error messages are written to the log file
        if (priority == Log.INFO || priority == Log.WARN || priority == Log.ERROR){
            // Each file line is prefixed with the name of the thread that logged it, for example
            // "main: message".
            saveToFile(Thread.currentThread().getName() +": " + message);
        }
        // Forwarding happens for every priority, so debug and verbose output still reaches the
        // console even though it is never written to the file.
        formatStrategy.log(priority, tag, message);
    }

    /**
     * The date part comes from showYearMonthDayFormat, in numeric form with the year, laid out
     * according to the device's settings. It is followed by a 24-hour "HH:mm:ss" time formatted
     * with the English locale.
     */
    public static String showFullFormat(Context context, Date d) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String time = sdf.format(d);
        return showYearMonthDayFormat(context, d) + " " + time;
    }

    public static String showYearMonthDayFormat(Context context, Date d) {
        return DateUtils.formatDateTime(context, d.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
    }

}
