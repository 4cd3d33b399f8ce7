// Stand-in for uCrop's crop screen (not served): crops the largest centred area of the requested aspect
// ratio, without user interaction, and answers with PictureSelector's crop result extras.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.Crop;

import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (UCrop.imageEngine == null || source == null) {
            fail(new IOException("no image engine or source"));
            return;
        }
        UCrop.imageEngine.loadImage(this, source, MAX_SIZE, MAX_SIZE, this::crop);
    }

    private void crop(Bitmap bitmap) {
        if (bitmap == null) {
            fail(new IOException("image not loaded"));
            return;
        }
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // uCrop lets the user move and scale the crop frame, but here the frame is fixed. A
            // 2048x1536 bitmap at ratio 1:1 takes this branch because 2048 > 1536, so width
            // becomes 1536, x = (2048 - 1536) / 2 = 256 and y = 0.
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x)
                .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) width / height));
        finish();
    }

    private void fail(Throwable error) {
        setResult(Crop.RESULT_CROP_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, error));
        finish();
    }
}
