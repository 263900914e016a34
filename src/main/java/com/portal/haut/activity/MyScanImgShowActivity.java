/*
 * Shows a QR code built from the "imgUrl" extra. The code is 200dp in size, drawn in black, and
 * given the app logo bitmap; the close icon finishes the activity. getBitmap turns the logo
 * resource into a bitmap for the encoder, and getdip2px converts the size to pixels.
 */
package com.portal.haut.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.portal.haut.R;
import com.portal.haut.myencode.DuQRCodeEncoder;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.widget.CustomRoundAngleImageView;

import butterknife.BindView;

public class MyScanImgShowActivity extends BaseActivity2 {
    @BindView(R.id.iv_logo)
    CustomRoundAngleImageView ivUserHead;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_scan_img;
    }

    @Override
    protected void initView() {
        super.initView();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String imgUrl = getIntent().getStringExtra("imgUrl");
        Bitmap codebitmap = getBitmap(this, R.drawable.icon_logo);
        // The logo is passed to the encoder as a bitmap, so its resource must first be drawn or
        // decoded by getBitmap.
        Bitmap qrCode = DuQRCodeEncoder.syncEncodeQRCode(imgUrl, getdip2px(200), Color.parseColor("#000000"), codebitmap);
        ivUserHead.setImageBitmap(qrCode);
    }

    /**
     * Converts dp to pixels, adding 0.5 so the cast rounds: 200 at density 2.0 gives 400.5, which
     * becomes 400.
     */
    public int getdip2px(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }


    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        // Only API levels above 21 draw the drawable onto an ARGB_8888 bitmap of its intrinsic
        // size, which also works for vector resources. API 21 and below decode the resource
        // directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }
}
