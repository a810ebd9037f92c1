package com.valsalor.administrator.luyiquan.tool;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * The file's bytes as one line of Base64 (for upload); null when the file cannot be read.
     */
    public static String path2StrByBase64(String path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(new FileInputStream(path), out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies in to out, then closes both. */
    static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
