package com.pritania.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Writes content as the text file "name" in the Download folder of external storage, next to
     * the downloaded apk.
     */
    public static void saveData(String name, String content) throws IOException {
        // Any existing file of the same name is replaced. An open or write failure goes to the
        // caller.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // The result is ignored. If the folder can't be made, the open below throws.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes("UTF-8"));
        }
    }
}
