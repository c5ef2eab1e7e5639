/*
 * Fixes the file type to "resource", so callers supply only the file list and the listener.
 */
package adapter;

import com.bluerayws.nebrasmath.model.FileData;

import java.util.List;

/** Lists course resources. */
public final class ResourceAdapter extends DocumentAdapter {
  public ResourceAdapter(List<FileData> files, ItemListener listener) {
    super(files, "resource", listener);
  }
}
