// Stand-in for the maker's permission helper: a builder over blankj PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private final List<String> mPerms = new ArrayList<>();
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... perms) {
        StkPermissionHelper helper = new StkPermissionHelper();
        // The only caller asks for "stark.permission.ACCESS_IMAGE_VIDEO": reading the device's photos and videos.
        if (Build.VERSION.SDK_INT >= 33) {
            helper.mPerms.add("android.permission.READ_MEDIA_IMAGES");
            helper.mPerms.add("android.permission.READ_MEDIA_VIDEO");
        } else {
            helper.mPerms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return helper;
    }

    // The description is not shown here.
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPerms.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                if (mCallback != null) mCallback.onDenied();
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
