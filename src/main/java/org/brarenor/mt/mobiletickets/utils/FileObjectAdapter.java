/*
 * Stores and reads single objects as JSON files in an app-private folder named in the constructor.
 * Each name maps to "<sanitized name>.json" under the directory Context.getDir returns for that
 * folder. Moshi builds a fresh adapter for the given Type on every call. load returns null on any
 * failure, while save passes IO errors to the caller.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.brarenor.mt.mobiletickets.App;

/*
* Simple object storage container (basing on Internal Storage)
* T - type of serializable/deserialized object
* */
public class FileObjectAdapter<T> {
    /**
     * Folder name passed to getDir, which creates the directory if it does not exist yet.
     */
    private String mFolder;

    public FileObjectAdapter(@NonNull String folder) {
        mFolder = folder;
    }

    /**
     * Any exception, such as a missing file or JSON that does not fit the type, is printed and
     * yields null, so callers cannot tell a failure from stored null.
     */
    public final T load(@NonNull String name, @NonNull Type type) {
        T data = null;
        try {
            JsonAdapter<T> dataJsonAdapter = getJsonAdapter(type);
            File dataFile = getFile(name);
            FileInputStream is = new FileInputStream(dataFile);
            data = dataJsonAdapter.fromJson(com.bravozo.base.utils.Utils.convertStreamToString(is));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Same steps as the Type overload; a ParameterizedType, such as one made with Moshi's
     * Types.newParameterizedType for List<X>, selects this overload.
     */
    public final T load(@NonNull String name, @NonNull ParameterizedType type) {
        T data = null;
        try {
            JsonAdapter<T> dataJsonAdapter = getJsonAdapter(type);
            File dataFile = getFile(name);
            FileInputStream is = new FileInputStream(dataFile);
            data = dataJsonAdapter.fromJson(com.bravozo.base.utils.Utils.convertStreamToString(is));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public void save(@NonNull T data, @NonNull String name, @NonNull Type type) throws IOException {
        JsonAdapter<T> dataJsonAdapter = getJsonAdapter(type);
        File dataFile = getFile(name);

        // Deleting first is required because writeFile opens the file in append mode; without it a
        // second save would leave two JSON documents in one file, which load cannot parse.
        if (dataFile.exists()) {
            dataFile.delete();
        }
        writeFile(dataFile, dataJsonAdapter.toJson(data).getBytes());
    }

    public void save(@NonNull T data, @NonNull String name,  @NonNull ParameterizedType type) throws IOException {
        JsonAdapter<T> dataJsonAdapter = getJsonAdapter(type);
        File dataFile = getFile(name);

        if (dataFile.exists()) {
            dataFile.delete();
        }
        writeFile(dataFile, dataJsonAdapter.toJson(data).getBytes());
    }

    private JsonAdapter<T> getJsonAdapter(Type type) {
        Moshi moshi = new Moshi.Builder().build();
        return moshi.adapter(type);
    }

    private File getFile(String name) {
        Context context = App.getContext();
        // Example: name "tickets" in folder "store" resolves to tickets.json inside the private
        // directory for "store"; the name passes through sanitizeFileName first.
        return new File(context.getDir(mFolder, Context.MODE_PRIVATE), String.format("%1$s.json", com.bravozo.base.utils.Utils.sanitizeFileName(name)));
    }

    private void writeFile(File file, byte[] bytes) throws IOException {
        FileOutputStream fos = new FileOutputStream(file, true);
        fos.write(bytes);
        fos.flush();
        fos.close();
    }
}
