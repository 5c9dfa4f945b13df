/*
 * Mirrors each log call to logcat. When the call's priority is at least level, it also buffers a
 * timestamped line in memory. Once more than 50 lines are buffered, or when flush is called, the
 * lines are appended to a per-day text file under logDir. The buffer is one copy-on-write list
 * shared by all callers, and each date format is locked around its use because SimpleDateFormat is
 * not thread safe.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Logger {
    /**
     * Compared with the android.util.Log priorities; at the default INFO, debug calls reach logcat
     * only.
     */
    public static int level = Log.INFO;
    public static String logDir = "";

    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public static final List<String> buffer = new CopyOnWriteArrayList<>();

    public static void debug(String tag, String text) {
        Log.d(tag, text);
        if (level <= Log.DEBUG)
            append("d", tag, text);
    }

    public static void info(String tag, String text) {
        Log.i(tag, text);
        if (level <= Log.INFO)
            append("i", tag, text);
    }

    public static void warn(String tag, String text) {
        Log.w(tag, text);
        if (level <= Log.WARN)
            append("w", tag, text);
    }

    public static void error(String tag, String text) {
        Log.e(tag, text);
        if (level <= Log.ERROR)
            append("e", tag, text);
    }

    public static void flush() {
        writeToFile(buffer, logDir);
    }

    /**
     * The level parameter is the one-letter tag written into the line, and it hides the static
     * field. The line is time, level and tag separated by tabs, then two tabs before the text and
     * CRLF at the end.
     */
    public static void append(String level, String tag, String text) {
        StringBuilder log = new StringBuilder();
        synchronized (timeFormat) {
            log.append(timeFormat.format(new Date()));
        }
        log.append("\t")
                .append(level).append("\t")
                .append(tag).append("\t\t")
                .append(text).append("\r\n");

        buffer.add(log.toString());

        // The 51st buffered line triggers a file write on the calling thread.
        if (buffer.size() > 50) {
            writeToFile(buffer, logDir);
        }
    }

    public static void writeToFile(List<String> buffer, String logDir) {
        if (buffer.isEmpty()) {
            return;
        }

        File directory = AppUtils.createDirIfAbsent(logDir);
        String day;
        synchronized (dayFormat) {
            day = dayFormat.format(new Date());
        }
        // The file is named after the current day in yyyy-MM-dd form plus .txt and is opened for
        // appending, so every write on one day lands in the same file.
        File file = new File(directory, day + ".txt");

        // A snapshot is taken so lines added during the write stay buffered. Only the snapshot's
        // entries are removed, one occurrence each. Empty entries are dropped without being
        // written. An IOException in the write loop skips the removal, so the lines stay for the
        // next attempt.
        String[] logs = buffer.toArray(new String[0]);
        try (FileWriter writer = new FileWriter(file, true);
             BufferedWriter bw = new BufferedWriter(writer)) {
            for (String log : logs) {
                if (!TextUtils.isEmpty(log)) {
                    bw.write(log);
                }
            }
            for (String log : logs) {
                buffer.remove(log);
            }
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
