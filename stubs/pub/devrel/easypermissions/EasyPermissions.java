// Stand-in for EasyPermissions (the app passes its own request type, request.PermissionRequest): only the members
// this app calls.
package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

import request.PermissionRequest;

public class EasyPermissions {
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the request's permissions through its helper. */
    public static void requestPermissions(PermissionRequest request) {
        request.getHelper().requestPermissions(request.getPerms(), request.getRequestCode());
    }
}
