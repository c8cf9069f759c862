/*
 * Offers stateless package helpers. They check whether a package is installed, hash the app's
 * signing certificate or a file with MD5 as lowercase hex, copy a bundled asset to disk and open
 * the system installer for a file. installApk needs a file that has already been written, for
 * example by copyApkFromAssets.
 */
package com.pritania.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApkUtil {

    public static boolean isInstall(Context context, String packageName) {
        try {
            // Flags 0 request no extra data; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The md5 (hex) of this app's signing certificate.
     */
    public static String getApkFileSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(info.signatures[0].toByteArray()));
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Failure yields an empty string, not an exception.
            return "";
        }
    }

    public static String getFileMd5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Reads in 8 KB chunks, so large files are hashed without loading them whole; read
            // returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }
        return toHex(digest.digest());
    }

    public static void installApk(File file, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus .TTFileProvider, and a provider must be
            // declared with that exact authority.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".TTFileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * Copies the asset to destPath; false when the asset cannot be read or the file not written.
     */
    public static boolean copyApkFromAssets(Context context, String fileName, String destPath) {
        // Creates any missing parent folders first. The result is not checked, so a failure
        // surfaces as an IOException when the output opens.
        new File(destPath).getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(fileName);
             FileOutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x pads each byte to two lowercase hex digits, and a negative byte such as -1
            // prints ff because Formatter treats a Byte as unsigned here.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
