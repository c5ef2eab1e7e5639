/*
 * Reads the next JSON property name and throws NullPointerException if the reader returns null.
 */
package app.bridge;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class JsonNameReader {
    public static String readName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        Objects.requireNonNull(name);
        return name;
    }
}
