/*
 * Builds a VideoView with a MediaController anchored to it, then starts playing the URL passed as
 * the video_url extra.
 */
package com.bluerayws.nebrasmath;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays video_url with the standard media controls. */
public class VideoControlActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    VideoView videoView = new VideoView(this);
    MediaController controller = new MediaController(this);
    controller.setAnchorView(videoView);
    videoView.setMediaController(controller);
    setContentView(videoView);
    // Uri.parse throws on a null string, so the extra must be present.
    videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
    videoView.start();
  }
}
