// Stand-in for the Snowboy hotword engine: copies the engine's files (the app's assets folder
// "snowboy", if it has one) into the workspace directory that recordings are saved to.
package ai.kitt.snowboy;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppResCopy {

    private static final String TAG = "AppResCopy";
    private static final String ASSETS_DIR = "snowboy";
    private static File workspace;

    /**
     * The directory the files were copied to; null before the first copy.
     */
    public static synchronized File getWorkspace() {
        return workspace;
    }

    public static synchronized void copyResFromAssetsToSD(Context context) {
        File dir = new File(context.getFilesDir(), ASSETS_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "Cannot create " + dir);
            return;
        }
        workspace = dir;
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(ASSETS_DIR);
            for (String name : names == null ? new String[0] : names) {
                try (InputStream in = assets.open(ASSETS_DIR + "/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot copy the engine files", e);
        }
    }
}
