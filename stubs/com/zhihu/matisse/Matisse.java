// Stand-in for the Matisse image picker (com.zhihu.matisse). Instead of its own gallery screen it opens
// the system picker (Intent.ACTION_GET_CONTENT, "image/*" limited to the chosen MIME types, several at
// once when maxSelectable > 1) and returns the chosen Uris. Not done: numbered (countable) selection,
// enforcing maxSelectable (the system picker has no limit), and camera capture (capture/captureStrategy
// are accepted and ignored).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static Context appContext;

    private final Activity activity;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public Matisse capture(boolean enable) {
        return this;
    }

    public Matisse captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public Matisse imageEngine(GlideEngine engine) {
        return this;
    }

    /** Opens the system picker; the result comes to the activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        String[] mimes = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            mimes[i++] = type.mime;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked Uris (several through ClipData, one through getData). */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * File paths of the picked images: a file Uri gives its path; a content Uri is copied into the
     * app's cache directory (matisse/) and that copy's path is given. A Uri that cannot be read is left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        List<Uri> uris = obtainResult(data);
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            String ext = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
            File dir = new File(appContext.getCacheDir(), "matisse");
            dir.mkdirs();
            File copy = new File(dir, System.currentTimeMillis() + "_" + i + (ext == null ? "" : "." + ext));
            if (copy(uri, copy)) {
                paths.add(copy.getPath());
            }
        }
        return paths;
    }

    private static boolean copy(Uri uri, File target) {
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
