/*
 * Shows the PDF named by the "appUrl" extra as a scrolling list of page bitmaps. initView checks
 * the URL and either hands it to another app or starts a background thread that reuses a cached
 * copy or downloads one. The result comes back on the UI thread, where show opens the file with
 * PdfRenderer and installs PageAdapter. The descriptor and renderer stay in fields so the adapter
 * can render pages on demand and onDestroy can close them.
 */
package com.portal.haut.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * PDF of extra appUrl (guide attachments): downloads it to the cache dir and shows its pages with
 * PdfRenderer in a list. Before Android 5 (no PdfRenderer) the URL goes to an outside viewer.
 */
public class ShowPDFActivity extends BaseActivity2 {
    private TextView tvState;
    private RecyclerView recyclerView;
    /**
     * Must stay open for as long as renderer is used. Both fields stay null if show fails or never
     * runs, and onDestroy allows for that.
     */
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;

    @Override
    protected int getResourceId() {
        return R.layout.activity_show_pdf;
    }

    @Override
    protected void initView() {
        super.initView();
        final String url = getIntent().getStringExtra("appUrl");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvState = (TextView) findViewById(R.id.tv_state);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no URL, the status text is the only content and the list never gets an adapter.
        if (url == null) {
            tvState.setText("文件地址为空");
            return;
        }
        // PdfRenderer exists only from API 21. The activity finishes right after the hand-off
        // whether or not another app took the URL; a missing viewer is only logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e("pdf", "no viewer", e);
            }
            finish();
            return;
        }
        // The name comes from the URL's hash, so the same URL maps to the same cache file across
        // launches. Integer.toHexString uses the unsigned form, so a hash of -1 gives
        // pdf_ffffffff.pdf and a hash of 255 gives pdf_ff.pdf.
        final File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A cached file with content skips the network because of the short-circuit; a
                // missing or zero-length file (length 0) triggers download.
                final boolean ok = file.length() > 0 || download(url, file);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback can arrive after the user has left, so no renderer is
                        // opened for an activity that is already closing.
                        if (!isFinishing()) {
                            show(ok ? file : null);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Writes to a sibling ".part" file and renames it only after the whole body is copied, so the
     * final name appears only for a complete download; this is what lets initView treat any
     * non-empty file as cached. Returns false for a non-success status, a missing body, an I/O
     * error, or a URL that Request.Builder rejects with IllegalArgumentException.
     */
    private static boolean download(String url, File file) {
        File part = new File(file.getPath() + ".part");
        try {
            // execute() blocks until the response arrives, so this must run off the UI thread, as
            // initView arranges.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                InputStream in = response.body().byteStream();
                FileOutputStream out = new FileOutputStream(part);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    // The output stream closes before the response, and both close even if the
                    // copy throws.
                    out.close();
                }
            } finally {
                response.close();
            }
            // A failed rename is reported as a failed download.
            return part.renameTo(file);
        } catch (IOException | IllegalArgumentException e) {
            Log.e("pdf", "download failed", e);
            part.delete();
            return false;
        }
    }

    /**
     * A null file means the download failed; it goes through the same catch path, so one message
     * covers both cases. A file that cannot be opened is deleted, so the next visit downloads it
     * again instead of reusing it.
     */
    private void show(File file) {
        try {
            if (file == null) {
                throw new IOException("no file");
            }
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | SecurityException e) {
            Log.e("pdf", "open failed", e);
            if (file != null) {
                file.delete();
            }
            tvState.setText("文件加载失败");
            return;
        }
        // The status text is hidden only once a renderer exists, because every adapter call reads
        // renderer.
        tvState.setVisibility(View.GONE);
        recyclerView.setAdapter(new PageAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The renderer closes before the descriptor it reads from.
            if (renderer != null) {
                renderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException e) {
            Log.e("pdf", "close failed", e);
        }
    }

    /** One ImageView per page, rendered at screen width when bound. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A row is a bare ImageView. With WRAP_CONTENT height and adjustViewBounds, each row
            // takes the bitmap's aspect ratio. The bottom margin of 8 is in pixels.
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 8;
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so the page is closed as soon as it
            // has been drawn into the bitmap.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = getResources().getDisplayMetrics().widthPixels;
            // The height keeps the page's aspect ratio. At width 1080, a 612×792 page gives
            // 1080*792/612 = 1397 after integer division; multiplying first means only the final
            // result is truncated.
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // render draws onto the bitmap's existing pixels, so the white fill keeps transparent
            // page areas from showing through.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            // Runs only after show has installed this adapter, at which point renderer is
            // non-null.
            return renderer.getPageCount();
        }
    }
}
