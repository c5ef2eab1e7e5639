/*
 * Robolectric tests of the course screen against the backend that Screens.useBackend sets up;
 * await is given the condition that the fragment's asynchronous work must reach. open starts
 * CourseActivity with the two extras and records every fragment that starts, child fragments
 * included, as its class name plus tag. The video case runs from the options dialog to
 * VideoControlActivity, the document cases check the grid and the message paths, and the resource
 * case feeds the view model directly.
 */
package app;

import static app.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.CourseFragment;

import com.bluerayws.nebrasmath.CourseActivity;
import com.bluerayws.nebrasmath.R;
import com.bluerayws.nebrasmath.VideoControlActivity;
import com.bluerayws.nebrasmath.model.CourseResourceModel;
import com.bluerayws.nebrasmath.model.NetworkResults;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The course screen: video options, documents grid, resources list and their messages. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
  private String base;
  /**
   * Filled by the lifecycle callback in the order fragments start.
   */
  private final List<String> shown = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    base = Screens.useBackend();
  }

  private CourseActivity open(String mediaUrl, String fileType) {
    Intent intent = new Intent().putExtra("media_url", mediaUrl).putExtra("file_type", fileType);
    ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class, intent).create();
    // Registered after create but before start, so fragments added during onCreate are caught when
    // they start; true also covers child fragment managers, which the progress dialog check below
    // uses.
    controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
        new FragmentManager.FragmentLifecycleCallbacks() {
          @Override
          public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
            shown.add(fragment.getClass().getSimpleName() + " " + fragment.getTag());
          }
        }, true);
    return controller.start().resume().visible().get();
  }

  private static CourseFragment fragment(CourseActivity activity) {
    // The activity adds only one fragment, so index 0 is the CourseFragment.
    return (CourseFragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  private static RecyclerView list(CourseActivity activity) {
    return activity.findViewById(R.id.recyclerView);
  }

  @Test
  public void videoOptionsOpenThePlayer() throws Exception {
    CourseActivity activity = open(base + "videos/7", "mobile-app-view-video");
    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    // The progress dialog must have started and then been removed from the child manager by the
    // time the options are shown.
    assertTrue(shown.contains("ProgressDialogFragment progress_dialog"));
    assertEquals(null, fragment(activity).getChildFragmentManager().findFragmentByTag("progress_dialog"));
    AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
    // Three renditions in the reply give three rows.
    assertEquals(3, options.getListView().getAdapter().getCount());
    // Row 1 is the second rendition, and its url is the one the player must receive.
    shadowOf(options).clickOnItem(1);
    Intent play = shadowOf(activity).getNextStartedActivity();
    assertEquals(VideoControlActivity.class.getName(), play.getComponent().getClassName());
    assertEquals("https://media.example/videos/7/720.mp4", play.getStringExtra("video_url"));
    // setup runs the player through create, start and resume, so playback has already begun.
    VideoControlActivity player = Robolectric.buildActivity(VideoControlActivity.class, play).setup().get();
    ShadowVideoView video = shadowOf((VideoView) shadowOf(player).getContentView());
    assertEquals("https://media.example/videos/7/720.mp4", video.getVideoURIString());
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
  }

  @Test
  public void documentsFillTwoColumns() throws Exception {
    CourseActivity activity = open(base + "videos/7", "mobile-app-view-file");
    await(() -> list(activity).getAdapter() != null);
    // Documents are laid out in a two-column grid.
    assertEquals(2, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());
    assertEquals(3, list(activity).getAdapter().getItemCount());
    // Once the list is filled, both the progress bar and the message are hidden.
    assertEquals(View.GONE, activity.findViewById(R.id.progressBarCourse).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.message_course).getVisibility());
  }

  @Test
  public void otherStatusOrFailureShowsTheMessage() throws Exception {
    CourseActivity activity = open(base + "videos/8", "mobile-app-view-file");
    TextView message = activity.findViewById(R.id.message_course);
    await(() -> message.getVisibility() == View.VISIBLE);
    // The message view shows the text for this lesson in place of a list.
    assertEquals("No documents for this lesson yet", message.getText().toString());

    // A failed request also shows the message but never sets an adapter.
    CourseActivity failed = open(base + "videos/404", "mobile-app-view-file");
    await(() -> failed.findViewById(R.id.message_course).getVisibility() == View.VISIBLE);
    assertEquals(null, list(failed).getAdapter());
  }

  @Test
  public void resourcesFillOneColumn() throws Exception {
    // No extras are given; the test supplies the data itself through the LiveData below.
    CourseActivity activity = open(null, null);
    CourseResourceModel resources = new Gson().fromJson(
        "{\"msg\":{\"status\":1},\"data\":[{\"title\":\"Formulas\"},{\"title\":\"Tables\"}]}", CourseResourceModel.class);
    // setValue on the main thread delivers to active observers at once, so the list can be checked
    // right away.
    fragment(activity).getViewModel().resourceUrlLiveData.setValue(new NetworkResults.Success(resources));
    RecyclerView list = list(activity);
    // Resources use a single-column LinearLayoutManager, unlike the document grid.
    assertEquals(LinearLayoutManager.class, list.getLayoutManager().getClass());
    assertEquals(2, list.getAdapter().getItemCount());
  }
}
