package map.geo;

import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * Returns null on any failure, including a null input, instead of throwing.
     */
    public static byte[] zip(byte[] in) {
        byte[] ret = null;
        ByteArrayOutputStream bos = null;
        ZipOutputStream zipOut = null;
        try {
            bos = new ByteArrayOutputStream();
            zipOut = new ZipOutputStream(bos);
            // The whole input goes into a single entry named "zip". The declared size matches the
            // input length.
            ZipEntry entry = new ZipEntry("zip");
            entry.setSize(in.length);
            zipOut.putNextEntry(entry);
            zipOut.write(in);
            zipOut.closeEntry();
            // Writes the central directory, so the bytes read below are a complete zip.
            zipOut.finish();
            ret = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
            // other throwables are swallowed; null is returned
        } finally {
            AppUtils.closeQuietly(bos);
            AppUtils.closeQuietly(zipOut);
        }
        return ret;
    }
}
