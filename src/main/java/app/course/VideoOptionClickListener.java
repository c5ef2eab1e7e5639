/*
 * Opens VideoControlActivity for the video file picked in the choice dialog built by
 * ResultObserver.handleVideoResult.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;

import com.bluerayws.nebrasmath.VideoControlActivity;
import com.bluerayws.nebrasmath.model.Progressive;

import java.util.List;

public final class VideoOptionClickListener implements DialogInterface.OnClickListener {
   public final List optionList;
   public final CourseFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      List optionList = this.optionList;
      CourseFragment fragment = this.fragment;
      int DEFAULT_VALUE = CourseFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(optionList, "$optionList");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // which is the tapped row's position, and it matches the file's index because the dialog's
      // adapter was filled from this same list in order. The chosen URL is passed to the activity
      // as the "video_url" extra.
      String url = ((Progressive)optionList.get(which)).getUrl();
      Intent intent = new Intent(fragment.context, VideoControlActivity.class);
      intent.putExtra("video_url", url);
      fragment.startActivity(intent);
   }

   public VideoOptionClickListener(List optionList, CourseFragment fragment) {
      this.optionList = optionList;
      this.fragment = fragment;
   }
}
