package app.editor.gallery;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.teltazo.logomaker.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads one folder's listing from the image server off the main thread. The result is the address
 * of each image, taken from each entry's jsonKey value, or null when the listing can't be read.
 */
public abstract class ImageListTask extends AsyncTask<Void, Void, List<String>> {

    public final String folderUrl;
    public final String jsonKey;

    public ImageListTask(Context context, String folderPath, String jsonKey) {
        this.folderUrl = context.getString(R.string.imageServerUrl) + folderPath + "/";
        this.jsonKey = jsonKey;
    }

    @Override
    public List<String> doInBackground(Void... params) {
        try (InputStream in = new URL(folderUrl).openStream()) {
            JSONArray entries = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            List<String> images = new ArrayList<>();
            for (int i = 0; i < entries.length(); i++) {
                images.add(folderUrl + Uri.encode(entries.getJSONObject(i).getString(jsonKey)));
            }
            return images;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
