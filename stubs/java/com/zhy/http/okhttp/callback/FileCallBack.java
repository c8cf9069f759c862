// Replacement for okhttputils' FileCallBack (com.zhy.http.okhttp.callback), written from the app's calls: saves the body to destDir/destFileName and reports progress.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long sum = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream();
             FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // When the length is unknown (contentLength gives -1), this stub makes no progress
                // reports. okhttputils' FileCallBack reports after every buffer read, whatever the
                // length.
                if (total > 0) {
                    // One report per whole percent, so the main thread is not flooded.
                    final float progress = sum * 1.0f / total;
                    int percent = (int) (progress * 100);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        OkHttpUtils.runOnUiThread(() -> inProgress(progress, total, id));
                    }
                }
            }
        }
        return file;
    }
}
