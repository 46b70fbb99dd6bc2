/*
 * Runtime check for a storage permission: it reports whether the permission is held and, if not,
 * starts the request. Below API 23 it returns true at once, since permissions are granted at
 * install there. Otherwise a missing permission gives false. Before returning, it either shows a
 * rationale dialog whose Yes button sends the request, or sends the request directly. The user's
 * answer reaches the activity later with request code 123, so callers have to act again at that
 * point.
 */
package app.editor.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkStoragePermission(final Context context, final String permission) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // The context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                Activity activity = (Activity) context;

                if (activity.shouldShowRequestPermissionRationale(permission)) {

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setTitle("Permission necessary");
                    dialogBuilder.setMessage("External storage permission is necessary");
                    dialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123);
                        }
                    });
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 123);
                }
                // False is returned even though a request is now pending, because the user's
                // answer only arrives later through the activity.
                return false;
            } else {
                return true;
            }
        }
        return true;
    }
}
