/*
 * Shows one image, loaded by Glide from the imgUrl extra, over the whole screen, and closes the
 * screen when the image is tapped.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

/** Full-screen image of extra imgUrl (guide attachments); tap or back closes it. */
public class ImageShowActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView imageView = (ImageView) findViewById(R.id.iv_img);
        // Glide loads asynchronously and ties the request to this activity's lifecycle, so a load
        // still running when the activity finishes is dropped.
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
