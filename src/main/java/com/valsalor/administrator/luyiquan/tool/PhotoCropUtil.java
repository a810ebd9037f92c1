package com.valsalor.administrator.luyiquan.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照 / 相册选图. The caller starts the intent built here with its own request code and hands
 * the result to handleResult, which reports a compressed copy through onCompressed as a file://
 * Uri (its getPath() is a readable file). The app always asks for no crop and a compressed copy
 * (CropParams.enable false, compress true), so those two fields are not read.
 */
public class PhotoCropUtil {

    private static final String AUTHORITY = "com.valsalor.administrator.luyiquan.fileprovider";
    /** Longest side of a compressed photo, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Camera intent writing the photo to params.uri (through the FileProvider from Android 7 on).
     */
    public static Intent buildCameraIntent(CropParams params) {
        params.camera = true;
        Uri output = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(params.context, AUTHORITY, new File(params.uri.getPath()))
                : params.uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Gallery intent picking one image.
     */
    public static Intent buildGalleryIntent(CropParams params) {
        params.camera = false;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * Handles the result of the camera or gallery intent last built for the handler's params.
     */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onFailed("未知结果");
            return;
        }
        CropParams params = handler.getCropParams();
        if (params == null || params.uri == null) {
            handler.onFailed("CropParams 为空");
            return;
        }
        File source = new File(params.uri.getPath());
        if (!params.camera) {
            // 相册: 先复制到自己的文件
            if (data == null || data.getData() == null) {
                handler.onFailed("没有获取到图片");
                return;
            }
            try {
                copy(params.context, data.getData(), source);
            } catch (IOException e) {
                handler.onFailed("读取图片失败");
                return;
            }
        }
        if (!source.exists() || source.length() == 0) {
            handler.onFailed("没有获取到图片");
            return;
        }
        File out = compress(params.context, source);
        if (out == null) {
            handler.onFailed("图片解析失败");
        } else {
            handler.onCompressed(Uri.fromFile(out));
        }
    }

    private static void copy(Context context, Uri from, File to) throws IOException {
        InputStream in = "file".equals(from.getScheme())
                ? new FileInputStream(from.getPath())
                : context.getContentResolver().openInputStream(from);
        if (in == null) {
            throw new IOException("no stream for " + from);
        }
        FileUtil.copy(in, new FileOutputStream(to));
    }

    /**
     * JPEG copy at most MAX_SIDE pixels on its longest side, turned upright by its EXIF
     * orientation; null when the file is no image.
     */
    private static File compress(Context context, File source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        int degrees = exifDegrees(source);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File out = CropParams.newFile(context, "compress_");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    private static int exifDegrees(File file) {
        try {
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
