/*
 * Binds a list of arbitrary items to item_course rows and writes each item's string form into the
 * row's title view. Rows are inflated once per holder and then rebound by position, so the text
 * always follows the list's current contents.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluerayws.nebrasmath.R;

import java.util.List;

/** Lists course items of one file type, one item_course row each, showing the item's title. */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.Holder> {
  /** Whoever the list belongs to. */
  public interface ItemListener {}

  /**
   * The list is kept by reference, not copied; a null list counts as empty in getItemCount.
   */
  public final List<?> items;
  public final String fileType;
  public final ItemListener listener;

  public DocumentAdapter(List<?> items, String fileType, ItemListener listener) {
    this.items = items;
    this.fileType = fileType;
    this.listener = listener;
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
    // still lets the layout's own params apply.
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    // String.valueOf calls toString, which for FileData and MediaData returns the title.
    holder.title.setText(String.valueOf(items.get(position)));
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public static final class Holder extends RecyclerView.ViewHolder {
    final TextView title;

    Holder(View view) {
      super(view);
      title = view.findViewById(R.id.item_title);
    }
  }
}
