/*
 * Declares callbacks for cropped, compressed, cancelled and failed results, plus intent handling
 * and access to CropParams.
 */
package com.valsalor.administrator.luyiquan.tool;

import android.content.Intent;
import android.net.Uri;

public interface CropHandler {
    void onPhotoCropped(Uri data);
    void onCompressed(Uri data);
    void onCancel();
    void onFailed(String message);
    void handleIntent(Intent intent, int requestCode);
    CropParams getCropParams();
}
