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
import java.io.OutputStream;

/**
 * 拍照 / 相册选图. The caller starts the intent built here with its own request code and hands
 * the result to handleResult, which reports a file:// Uri (its getPath() is a readable file):
 * onCompressed when params.compress is set, otherwise onPhotoCropped.
 */
public class PhotoCropUtil {

    public static final String AUTHORITY = "com.valsalor.administrator.luyiquan.fileprovider";
    /** Longest side of a compressed photo, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Camera intent writing the photo to params.uri (through the FileProvider from Android 7 on).
     */
    public static Intent buildCameraIntent(CropParams params) {
        params.camera = true;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(params.context, new File(params.uri.getPath())));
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
     * Handles the result of the camera or gallery intent last built for these params, and of the
     * crop screen this class may start through handler.handleIntent with the same request code.
     */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (handler == null) {
            return;
        }
        CropParams params = handler.getCropParams();
        if (resultCode == Activity.RESULT_CANCELED) {
            if (params != null) {
                params.cropping = false;
            }
            handler.onCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onFailed("未知结果");
            return;
        }
        if (params == null || params.uri == null) {
            handler.onFailed("CropParams 为空");
            return;
        }
        File source = new File(params.uri.getPath());
        boolean cropped = params.cropping;
        params.cropping = false;
        if (!cropped && !params.camera) {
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
        if (params.enable && !cropped) {
            startCrop(handler, params, source, requestCode);
        } else if (params.compress) {
            File out = compress(params.context, source);
            if (out == null) {
                handler.onFailed("图片解析失败");
            } else {
                handler.onCompressed(Uri.fromFile(out));
            }
        } else {
            handler.onPhotoCropped(Uri.fromFile(source));
        }
    }

    /**
     * 系统裁剪 (square). The crop writes to a new file that params.uri then points at.
     */
    private static void startCrop(CropHandler handler, CropParams params, File source, int requestCode) {
        File output = CropParams.newFile(params.context, "crop_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(shareUri(params.context, source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(params.context, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        params.uri = Uri.fromFile(output);
        params.cropping = true;
        handler.handleIntent(intent, requestCode);
    }

    private static Uri shareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    private static void copy(Context context, Uri from, File to) throws IOException {
        InputStream in = "file".equals(from.getScheme())
                ? new FileInputStream(from.getPath())
                : context.getContentResolver().openInputStream(from);
        if (in == null) {
            throw new IOException("no stream for " + from);
        }
        OutputStream out = new FileOutputStream(to);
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
