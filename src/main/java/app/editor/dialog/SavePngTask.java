/*
 * Saves a view's on-screen drawing as a PNG in the background, in the same steps as the JPEG task.
 * The constructor captures the drawing cache. onPreExecute shows progress. doInBackground writes a
 * time-named .png into the fileName folder on external storage and opens ShareActivity with the
 * provider flag on. onPostExecute reports the result, requests a media scan, turns off the cache
 * and finishes the activity.
 */
package app.editor.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.teltazo.LogoMaker.ShareActivity;
import com.teltazo.logomaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePngTask extends AsyncTask<Void,Integer,String> {

    public Context context;
    public View view;
    public Bitmap bitmap;
    public ProgressDialog progress;
    /**
     * Static, so it holds the path of the latest PNG save made by any instance.
     */
    public static File file;

    public SavePngTask(View view,Context context) {
        this.context = context;
        this.view = view;
        // The drawing is captured when the task is built, so anything hidden before construction,
        // such as pngManagementLayout, is left out of the image.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        bitmap = view.getDrawingCache();
    }

    @Override
    public void onPreExecute() {
        progress = new ProgressDialog(context);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setMessage("Processing...");
        progress.show();
    }

    @Override
    public String doInBackground(Void... arg0) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getResources().getString(R.string.fileName));
        // Only the final folder is created, so the external storage root must already exist.
        if (!mediaStorageDir.exists())          mediaStorageDir.mkdir();

        file = new File(mediaStorageDir,System.currentTimeMillis() + ".png");

        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect and any transparency in
            // the drawing is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // True here and false in the JPEG task; the flag is set before ShareActivity is
            // started.
            ShareActivity.useProvider = true;
            Intent intent = new Intent(context,ShareActivity.class);
            context.startActivity(intent);
            return "Successfully Saved";
        } catch (IOException e) {
            // The exception message becomes the toast text, and onPostExecute still scans and
            // finishes.
            return e.getMessage();
        }
    }

    @Override
    public void onPostExecute(String msg) {
        progress.dismiss();
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
        view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        view.setDrawingCacheEnabled(false);
        ((Activity) context).finish();
    }

}
